/*
 * Builds the search screen binding: it maps three ids to slots, casts the slots into the parent's
 * fields and stores the binding on the root view. There are no variables, so setVariable refuses
 * every id. executeBindings only resets the dirty flag that invalidateAll set.
 */
package app.melverex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.melverex.R;

/**
 * Binding for layout/search_fragment.xml. The layout has no variables, so executeBindings has
 * nothing to do.
 */
public class SearchFragmentBindingImpl extends SearchFragmentBinding {

    /**
     * Maps etSearch 1, rvVideoList 2, rlNoVideo 3. Adding a view needs a new entry here, a larger
     * array size and a new cast.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etSearch, 1);
        sViewsWithIds.put(R.id.rvVideoList, 2);
        sViewsWithIds.put(R.id.rlNoVideo, 3);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public SearchFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 leaves room for slot 0 plus the three mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SearchFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts match the declared field types, and an id whose view is of another class
        // throws at this point.
        super(bindingComponent, root, 0,
                (EditText) bindings[1],
                (RecyclerView) bindings[2],
                (RelativeLayout) bindings[3]);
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
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the lock, so a check racing with executeBindings sees either
            // the set value or the cleared value.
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
        // Always false, because nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
