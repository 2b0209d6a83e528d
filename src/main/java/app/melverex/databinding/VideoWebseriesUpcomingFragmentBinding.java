/*
 * Abstract binding that exposes the upcoming-videos fragment's one view, a RecyclerView. The Impl
 * subclass finds it in the inflated tree and passes it to the constructor, which stores it once in
 * a final field.
 */
package app.melverex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout/video_webseries_upcoming_fragment.xml that the code uses.
 */
public abstract class VideoWebseriesUpcomingFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvUpcoming;

    protected VideoWebseriesUpcomingFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView rvUpcoming) {
        super(bindingComponent, root, localFieldCount);
        this.rvUpcoming = rvUpcoming;
    }
}
