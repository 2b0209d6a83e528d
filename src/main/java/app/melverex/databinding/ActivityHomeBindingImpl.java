/*
 * Builds the home layout's binding from an inflated root view. The public constructor asks
 * mapBindings to walk the tree and fill a 12-slot array, putting each view whose id is in
 * sViewsWithIds at its mapped index. The private constructor casts slots 1 to 11 into the base
 * fields. mDirtyFlags tracks pending work: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package app.melverex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.melverex.R;

/**
 * Binding for layout/activity_home.xml. The layout has no variables, so executeBindings has
 * nothing to do.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    /**
     * Maps each view id to its slot in the bindings array. The highest index is 11 and slot 0 is
     * not listed, so the array needs 11 + 1 = 12 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.civHome, 1);
        sViewsWithIds.put(R.id.civSearch, 2);
        sViewsWithIds.put(R.id.civUpcoming, 3);
        sViewsWithIds.put(R.id.civMyAccount, 4);
        sViewsWithIds.put(R.id.civWebseries, 5);
        sViewsWithIds.put(R.id.lnHome, 6);
        sViewsWithIds.put(R.id.lnSearch, 7);
        sViewsWithIds.put(R.id.lnUpcoming, 8);
        sViewsWithIds.put(R.id.lnMyAccount, 9);
        sViewsWithIds.put(R.id.lnWebseries, 10);
        sViewsWithIds.put(R.id.lnFragment, 11);
    }

    /**
     * Starts with all 64 bits set. The constructor's invalidateAll then replaces this with 1, so
     * only bit 0 is used afterwards.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 must stay one more than the largest index in sViewsWithIds, or the array has no slot
        // 11 for lnFragment.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (View) bindings[1],
                (View) bindings[2],
                (View) bindings[3],
                (View) bindings[4],
                (View) bindings[5],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[11]);
        // The layout tag has served its purpose (picking this class).
        root.setTag(null);
        setRootTag(root);
        // Runs after the base constructor has filled every field, so the first scheduled rebind
        // sees a complete binding.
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
