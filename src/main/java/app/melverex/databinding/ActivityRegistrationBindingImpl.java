/*
 * Builds the registration layout's binding from an inflated root. mapBindings walks the tree into
 * a 7-slot array using the id-to-index table. The private constructor casts slots 1 to 6 to the
 * field types, so a view of another type throws ClassCastException during construction. The only
 * state is one dirty flag, which invalidateAll sets and executeBindings clears.
 */
package app.melverex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.melverex.R;

/**
 * Binding for layout/activity_registration.xml. The layout has no variables, so executeBindings has
 * nothing to do.
 */
public class ActivityRegistrationBindingImpl extends ActivityRegistrationBinding {

    /**
     * Example: the view with id R.id.cbTerms goes to slot 4, which the private constructor casts
     * to CheckBox.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etName, 1);
        sViewsWithIds.put(R.id.etEmail, 2);
        sViewsWithIds.put(R.id.etMobile, 3);
        sViewsWithIds.put(R.id.cbTerms, 4);
        sViewsWithIds.put(R.id.tvSignUp, 5);
        sViewsWithIds.put(R.id.tvLogin, 6);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRegistrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the highest mapped index, 6, plus one; slot 0 is not read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (EditText) bindings[1],
                (EditText) bindings[2],
                (EditText) bindings[3],
                (CheckBox) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6]);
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

    /**
     * Returns false for every id and any value, null included, so callers learn the variable was
     * not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables in this layout.
        return false;
    }

    /**
     * With localFieldCount 0 nothing is observed, so this never asks for a rebind.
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
