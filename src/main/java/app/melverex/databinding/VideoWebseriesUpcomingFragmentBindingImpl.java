/*
 * Concrete binding for the upcoming-videos fragment. The public constructor has mapBindings walk
 * the inflated root into a one-slot array and passes the RecyclerView in that slot to the parent.
 * It then tags the root and schedules a first rebind. The layout has no variables or observable
 * fields, so a rebind only clears the dirty flags.
 */
package app.melverex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for layout/video_webseries_upcoming_fragment.xml. The layout has no variables, so executeBindings has
 * nothing to do.
 */
public class VideoWebseriesUpcomingFragmentBindingImpl extends VideoWebseriesUpcomingFragmentBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Left empty because the RecyclerView is the layout's root, so mapBindings places it in
        // slot 0 through its layout tag and no id lookup is needed.
        sViewsWithIds = new SparseIntArray();
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x1; any
     * nonzero value makes hasPendingBindings report true.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VideoWebseriesUpcomingFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private VideoWebseriesUpcomingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[0]);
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
