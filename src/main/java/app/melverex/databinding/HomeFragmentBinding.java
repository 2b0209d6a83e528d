/*
 * Holds final references to three views of the home fragment layout: two RecyclerViews, rvCategory
 * and rvVideoList, and the RelativeLayout rlNoVideo. All three are passed in through the protected
 * constructor.
 */
package app.melverex.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout/home_fragment.xml that the code uses.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvCategory;

    @NonNull
    public final RecyclerView rvVideoList;

    @NonNull
    public final RelativeLayout rlNoVideo;

    /**
     * Arguments are matched to fields by position, so the subclass must pass them in this order.
     */
    protected HomeFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView rvCategory,
            RecyclerView rvVideoList,
            RelativeLayout rlNoVideo) {
        super(bindingComponent, root, localFieldCount);
        this.rvCategory = rvCategory;
        this.rvVideoList = rvVideoList;
        this.rlNoVideo = rlNoVideo;
    }
}
