/*
 * Abstract binding for one web-series list item: the root LinearLayout and the thumbnail and title
 * inside it. Each is final and assigned once by the constructor from the views the Impl subclass
 * finds.
 */
package app.melverex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/webseries_single_item.xml that the code uses.
 */
public abstract class WebseriesSingleItemBinding extends ViewDataBinding {

    /**
     * The item's root view, which is placed without an id lookup.
     */
    @NonNull
    public final LinearLayout lnVideo;

    @NonNull
    public final ImageView ivThumbnail;

    @NonNull
    public final TextView tvTitle;

    protected WebseriesSingleItemBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout lnVideo,
            ImageView ivThumbnail,
            TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.lnVideo = lnVideo;
        this.ivThumbnail = ivThumbnail;
        this.tvTitle = tvTitle;
    }
}
