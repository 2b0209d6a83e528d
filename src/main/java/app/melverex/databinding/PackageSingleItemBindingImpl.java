/*
 * Turns an inflated package item row into a PackageSingleItemBinding. mapBindings scans the tree
 * and fills a seven-slot array using sViewsWithIds, and the private constructor casts slots 1 to 6
 * to TextView. The dirty flag is the only field the class changes: invalidateAll sets it and
 * executeBindings clears it, both under the binding's own lock.
 */
package app.melverex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.melverex.R;

/**
 * Binding for layout/package_single_item.xml. The layout has no variables, so executeBindings has
 * nothing to do.
 */
public class PackageSingleItemBindingImpl extends PackageSingleItemBinding {

    /**
     * Six ids map to slots 1 to 6, listed in the same order as the TextView parameters of the
     * parent constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPackageName, 1);
        sViewsWithIds.put(R.id.tvActualPrice, 2);
        sViewsWithIds.put(R.id.tvDiscountPrice, 3);
        sViewsWithIds.put(R.id.tvPercentageOff, 4);
        sViewsWithIds.put(R.id.tvDescription, 5);
        sViewsWithIds.put(R.id.tvBuyNow, 6);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public PackageSingleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one more than the highest slot, 6, so index 6 is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private PackageSingleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot goes to the parameter in the same position; for example, slot 3 becomes
        // tvDiscountPrice.
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6]);
        // The layout tag has served its purpose (picking this class).
        root.setTag(null);
        setRootTag(root);
        // Runs last, after the views and the root tag are in place, so the scheduled rebind sees a
        // complete binding.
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
            // True from construction until executeBindings has run.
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
        // Returning false means no observed field changed that needs a rebind. With a local field
        // count of 0, there are no observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
