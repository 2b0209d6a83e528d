/*
 * Wraps an inflated upcoming screen. The public constructor collects the three id-mapped views
 * into a four-slot array, and the private one casts them into UpcomingFragmentBinding and re-tags
 * the root with this binding. After that, only the dirty flag changes: invalidateAll sets it and
 * executeBindings clears it.
 */
package app.melverex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.melverex.R;

/**
 * Binding for layout/upcoming_fragment.xml. The layout has no variables, so executeBindings has
 * nothing to do.
 */
public class UpcomingFragmentBindingImpl extends UpcomingFragmentBinding {

    /**
     * Maps rlVideo 1, rlWebSeries 2, lnFragmentUp 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlVideo, 1);
        sViewsWithIds.put(R.id.rlWebSeries, 2);
        sViewsWithIds.put(R.id.lnFragmentUp, 3);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public UpcomingFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings uses the slot numbers above as indices into an array of this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private UpcomingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 must hold a LinearLayout and slots 1 and 2 RelativeLayouts, or the cast throws.
        super(bindingComponent, root, 0,
                (RelativeLayout) bindings[1],
                (RelativeLayout) bindings[2],
                (LinearLayout) bindings[3]);
        // The layout tag has served its purpose (picking this class).
        root.setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1 with a rebind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock, after the flag has been written.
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
            // Resets the flag so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
}
