/*
 * Builds the my profile binding from an inflated root: mapBindings fills a 6-slot array by the ids
 * in sViewsWithIds, and slots 1 to 5 are cast into the base fields. A single dirty bit tracks
 * pending work. invalidateAll sets it and calls requestRebind, executeBindings clears it, and
 * hasPendingBindings reports it, each under the instance lock.
 */
package app.melverex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.melverex.R;

/**
 * Binding for layout/my_profile.xml. The layout has no variables, so executeBindings has
 * nothing to do.
 */
public class MyProfileBindingImpl extends MyProfileBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Example: R.id.etEmail maps to 3, so bindings[3] is cast to EditText and stored as
        // etEmail.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.etName, 2);
        sViewsWithIds.put(R.id.etEmail, 3);
        sViewsWithIds.put(R.id.etMobile, 4);
        sViewsWithIds.put(R.id.tvUpdate, 5);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public MyProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the highest mapped index, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MyProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (EditText) bindings[2],
                (EditText) bindings[3],
                (EditText) bindings[4],
                (TextView) bindings[5]);
        // The layout tag has served its purpose (picking this class).
        root.setTag(null);
        setRootTag(root);
        // Comes last so the first rebind is scheduled only once every field is set.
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
