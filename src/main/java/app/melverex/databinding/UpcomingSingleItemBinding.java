/*
 * Keeps the title TextView and the nested RecyclerView of one upcoming row as final fields,
 * assigned once from views a subclass has found.
 */
package app.melverex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout/upcoming_single_item.xml that the code uses.
 */
public abstract class UpcomingSingleItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final RecyclerView rvUpcomingVideo;

    /**
     * localFieldCount reaches ViewDataBinding before the two views are stored.
     */
    protected UpcomingSingleItemBinding(Object bindingComponent, View root, int localFieldCount,
            TextView tvTitle,
            RecyclerView rvUpcomingVideo) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.rvUpcomingVideo = rvUpcomingVideo;
    }
}
