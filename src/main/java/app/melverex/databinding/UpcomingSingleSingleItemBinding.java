/*
 * Exposes an item container and its thumbnail image as final fields, both supplied once by a
 * subclass at construction.
 */
package app.melverex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/upcoming_single_single_item.xml that the code uses.
 */
public abstract class UpcomingSingleSingleItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout lnItem;

    @NonNull
    public final ImageView ivThumbnail;

    /**
     * In UpcomingSingleSingleItemBindingImpl, lnItem is the root view itself, taken from slot 0.
     */
    protected UpcomingSingleSingleItemBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout lnItem,
            ImageView ivThumbnail) {
        super(bindingComponent, root, localFieldCount);
        this.lnItem = lnItem;
        this.ivThumbnail = ivThumbnail;
    }
}
