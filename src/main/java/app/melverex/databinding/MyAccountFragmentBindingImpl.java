/*
 * Builds the my account binding from an inflated root. mapBindings walks the tree into an 11-slot
 * array, placing each of the ten listed ids at its index. The private constructor casts slots 1 to
 * 10 to RelativeLayout for the base fields. Construction ends by clearing the root tag, recording
 * the binding on root and calling invalidateAll, whose scheduled executeBindings only resets
 * mDirtyFlags.
 */
package app.melverex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.melverex.R;

/**
 * Binding for layout/my_account_fragment.xml. The layout has no variables, so executeBindings has
 * nothing to do.
 */
public class MyAccountFragmentBindingImpl extends MyAccountFragmentBinding {

    /**
     * Example: R.id.rlContact maps to 9, so the view with that id is read from bindings[9] and
     * becomes rlContact.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlMyProfile, 1);
        sViewsWithIds.put(R.id.rlMySubscription, 2);
        sViewsWithIds.put(R.id.rlPackageList, 3);
        sViewsWithIds.put(R.id.rlAboutUs, 4);
        sViewsWithIds.put(R.id.rlPrivacy, 5);
        sViewsWithIds.put(R.id.rlReturn, 6);
        sViewsWithIds.put(R.id.rlTerms, 7);
        sViewsWithIds.put(R.id.rlPaymentSupport, 8);
        sViewsWithIds.put(R.id.rlContact, 9);
        sViewsWithIds.put(R.id.rlLogout, 10);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public MyAccountFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the highest index, 10, plus one for slot 0, which the private constructor does not
        // read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private MyAccountFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot is cast to RelativeLayout, so a listed view of another type throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0,
                (RelativeLayout) bindings[1],
                (RelativeLayout) bindings[2],
                (RelativeLayout) bindings[3],
                (RelativeLayout) bindings[4],
                (RelativeLayout) bindings[5],
                (RelativeLayout) bindings[6],
                (RelativeLayout) bindings[7],
                (RelativeLayout) bindings[8],
                (RelativeLayout) bindings[9],
                (RelativeLayout) bindings[10]);
        // The layout tag has served its purpose (picking this class).
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables in this layout.
        return false;
    }

    /**
     * Never requests a rebind, as localFieldCount 0 means no fields are observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
