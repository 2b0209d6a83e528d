/*
 * Concrete binding for the web-series list screen. mapBindings walks the inflated root into an
 * eight-slot array and uses the id table to place each named view in slots 1 to 7; slot 0 holds
 * the root, which no field takes. The constructor casts those slots into the parent's fields, then
 * tags the root and schedules a rebind that only clears the dirty flags.
 */
package app.melverex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.melverex.R;

/**
 * Binding for layout/webseries_list_activity.xml. The layout has no variables, so executeBindings has
 * nothing to do.
 */
public class WebseriesListActivityBindingImpl extends WebseriesListActivityBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each put maps a view id to its slot in the bindings array. The slot numbers must match
        // the casts in the private constructor. For example, rvEpisodes in slot 7 is cast to
        // RecyclerView, so renumbering an entry hands a field the wrong view or fails the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvHeader, 2);
        sViewsWithIds.put(R.id.ivCover, 3);
        sViewsWithIds.put(R.id.tvDescription, 4);
        sViewsWithIds.put(R.id.tvDirector, 5);
        sViewsWithIds.put(R.id.tvStarring, 6);
        sViewsWithIds.put(R.id.rvEpisodes, 7);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public WebseriesListActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, the root plus seven ids. It must exceed the largest index in the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private WebseriesListActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (ImageView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (RecyclerView) bindings[7]);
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
            // Clearing under the same lock that invalidateAll uses makes hasPendingBindings turn
            // false once this rebind has run.
            mDirtyFlags = 0;
        }
    }
}
