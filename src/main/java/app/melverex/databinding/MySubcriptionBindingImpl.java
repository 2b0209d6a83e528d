/*
 * Builds the view holder for the subscription screen. The public constructor walks the inflated
 * tree once and collects nine id-mapped views into an array, using the slots in sViewsWithIds. The
 * private constructor then casts each slot into the parent's fields. Nothing is bound, so the
 * dirty flag only moves from set to cleared.
 */
package app.melverex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.melverex.R;

/**
 * Binding for layout/my_subcription.xml. The layout has no variables, so executeBindings has
 * nothing to do.
 */
public class MySubcriptionBindingImpl extends MySubcriptionBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. This map uses slots 1 to
     * 9, so slot 0 is not one of them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.rlDetails, 2);
        sViewsWithIds.put(R.id.rlNotFound, 3);
        sViewsWithIds.put(R.id.tvDescription, 4);
        sViewsWithIds.put(R.id.tvOldPrice, 5);
        sViewsWithIds.put(R.id.tvNewPrice, 6);
        sViewsWithIds.put(R.id.tvStartDate, 7);
        sViewsWithIds.put(R.id.tvEndDate, 8);
        sViewsWithIds.put(R.id.tvTermsText, 9);
    }

    /**
     * Starts with every bit set, so the binding reads as pending before the constructor's
     * invalidateAll narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MySubcriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the nine mapped slots 1 to 9 plus slot 0. An id missing from the
        // inflated layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private MySubcriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers in sViewsWithIds, and a view of another type under one
        // of these ids throws ClassCastException here. The 0 is the count of observed fields,
        // since nothing here is observable.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (RelativeLayout) bindings[2],
                (RelativeLayout) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[9]);
        // The layout tag has served its purpose (picking this class).
        root.setTag(null);
        // Stores this binding on the root so it can be found from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings, which only clears the
        // flag.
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
            // Clearing under the same lock as hasPendingBindings makes that call return false once
            // this runs.
            mDirtyFlags = 0;
        }
    }
}
