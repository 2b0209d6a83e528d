/*
 * Holds two RelativeLayouts and a LinearLayout from the upcoming screen as final fields. A
 * subclass sets them from an already inflated tree, so code can reach them without findViewById.
 */
package app.melverex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/upcoming_fragment.xml that the code uses.
 */
public abstract class UpcomingFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rlVideo;

    @NonNull
    public final RelativeLayout rlWebSeries;

    @NonNull
    public final LinearLayout lnFragmentUp;

    /**
     * Stores the views in the order given. rlVideo and rlWebSeries share a type, so the compiler
     * would not catch their arguments being swapped.
     */
    protected UpcomingFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            RelativeLayout rlVideo,
            RelativeLayout rlWebSeries,
            LinearLayout lnFragmentUp) {
        super(bindingComponent, root, localFieldCount);
        this.rlVideo = rlVideo;
        this.rlWebSeries = rlWebSeries;
        this.lnFragmentUp = lnFragmentUp;
    }
}
