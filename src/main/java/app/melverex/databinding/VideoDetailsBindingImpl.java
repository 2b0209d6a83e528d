/*
 * Builds the video details binding for the default layout. mapBindings fills an 18-slot array from
 * seventeen id entries, and the private constructor casts slots 1 to 17, in order, into
 * VideoDetailsBinding's fields. The root then carries this binding as its tag and a rebind is
 * scheduled. With no variables, executeBindings writes nothing and only clears the dirty flag that
 * invalidateAll set.
 */
package app.melverex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.melverex.R;

/**
 * Binding for layout/video_details.xml. The layout has no variables, so executeBindings has
 * nothing to do.
 */
public class VideoDetailsBindingImpl extends VideoDetailsBinding {

    /**
     * Slots follow the parent's field order, from 1 for lnToolBar up to 17 for rlShare. Changing
     * an entry here means changing the matching cast below too.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lnToolBar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvHeader, 3);
        sViewsWithIds.put(R.id.rlVideo, 4);
        sViewsWithIds.put(R.id.rlThumb, 5);
        sViewsWithIds.put(R.id.ivThumbnail, 6);
        sViewsWithIds.put(R.id.ivPlay, 7);
        sViewsWithIds.put(R.id.lnTrailerOrFull, 8);
        sViewsWithIds.put(R.id.tvTrailer, 9);
        sViewsWithIds.put(R.id.tvFullVideo, 10);
        sViewsWithIds.put(R.id.lnDetails, 11);
        sViewsWithIds.put(R.id.tvTitle, 12);
        sViewsWithIds.put(R.id.tvEpisode, 13);
        sViewsWithIds.put(R.id.tvShortDescription, 14);
        sViewsWithIds.put(R.id.tvYearOfRelease, 15);
        sViewsWithIds.put(R.id.tvLongDescription, 16);
        sViewsWithIds.put(R.id.rlShare, 17);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public VideoDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots are slot 0 plus the seventeen mapped ids. An id absent from the inflated tree
        // leaves its slot, and so its field, null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private VideoDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: slot 7 holds the view with id ivPlay and is cast to ImageView for the seventh
        // parameter. Every other slot follows the same position rule.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1],
                (ImageView) bindings[2],
                (TextView) bindings[3],
                (RelativeLayout) bindings[4],
                (RelativeLayout) bindings[5],
                (ImageView) bindings[6],
                (ImageView) bindings[7],
                (LinearLayout) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (LinearLayout) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (TextView) bindings[14],
                (TextView) bindings[15],
                (TextView) bindings[16],
                (RelativeLayout) bindings[17]);
        // The layout tag has served its purpose (picking this class).
        root.setTag(null);
        // Lets the binding be found from its root view later.
        setRootTag(root);
        // Moves the flags from all ones to 0x1 and queues the first executeBindings.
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
            // Reads under the same lock that invalidateAll and executeBindings write under.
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
        // No local fields are registered, so no change can arrive, and returning false asks for no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing else runs in the rebind, since no view here depends on a variable.
            mDirtyFlags = 0;
        }
    }
}
