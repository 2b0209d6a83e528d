/*
 * Abstract binding that exposes the seven views the web-series list screen works with: its images,
 * its text fields and the episode list. The Impl subclass resolves them by id and passes them in,
 * and each final field is assigned once in the constructor.
 */
package app.melverex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout/webseries_list_activity.xml that the code uses.
 */
public abstract class WebseriesListActivityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvHeader;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvDirector;

    @NonNull
    public final TextView tvStarring;

    @NonNull
    public final RecyclerView rvEpisodes;

    /**
     * localFieldCount is the number of observable fields the parent tracks; the Impl passes 0
     * because the layout has none.
     */
    protected WebseriesListActivityBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivBack,
            TextView tvHeader,
            ImageView ivCover,
            TextView tvDescription,
            TextView tvDirector,
            TextView tvStarring,
            RecyclerView rvEpisodes) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.tvHeader = tvHeader;
        this.ivCover = ivCover;
        this.tvDescription = tvDescription;
        this.tvDirector = tvDirector;
        this.tvStarring = tvStarring;
        this.rvEpisodes = rvEpisodes;
    }
}
