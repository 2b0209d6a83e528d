/*
 * Collects seventeen views of the video details screen as final public fields: three
 * LinearLayouts, three RelativeLayouts, three ImageViews and eight TextViews. A subclass finds the
 * views and passes them to the constructor in one fixed order. The class itself only stores them
 * and binds nothing.
 */
package app.melverex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/video_details.xml that the code uses.
 */
public abstract class VideoDetailsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout lnToolBar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvHeader;

    @NonNull
    public final RelativeLayout rlVideo;

    @NonNull
    public final RelativeLayout rlThumb;

    @NonNull
    public final ImageView ivThumbnail;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final LinearLayout lnTrailerOrFull;

    @NonNull
    public final TextView tvTrailer;

    @NonNull
    public final TextView tvFullVideo;

    @NonNull
    public final LinearLayout lnDetails;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvEpisode;

    @NonNull
    public final TextView tvShortDescription;

    @NonNull
    public final TextView tvYearOfRelease;

    @NonNull
    public final TextView tvLongDescription;

    @NonNull
    public final RelativeLayout rlShare;

    /**
     * Parameter order is the contract with both subclasses: each passes slot 1 as lnToolBar
     * through slot 17 as rlShare. Eight parameters share the TextView type, so reordering any of
     * them compiles but ties the wrong view to a field.
     */
    protected VideoDetailsBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout lnToolBar,
            ImageView ivBack,
            TextView tvHeader,
            RelativeLayout rlVideo,
            RelativeLayout rlThumb,
            ImageView ivThumbnail,
            ImageView ivPlay,
            LinearLayout lnTrailerOrFull,
            TextView tvTrailer,
            TextView tvFullVideo,
            LinearLayout lnDetails,
            TextView tvTitle,
            TextView tvEpisode,
            TextView tvShortDescription,
            TextView tvYearOfRelease,
            TextView tvLongDescription,
            RelativeLayout rlShare) {
        // The superclass is set up first, then each final field is assigned exactly once.
        super(bindingComponent, root, localFieldCount);
        this.lnToolBar = lnToolBar;
        this.ivBack = ivBack;
        this.tvHeader = tvHeader;
        this.rlVideo = rlVideo;
        this.rlThumb = rlThumb;
        this.ivThumbnail = ivThumbnail;
        this.ivPlay = ivPlay;
        this.lnTrailerOrFull = lnTrailerOrFull;
        this.tvTrailer = tvTrailer;
        this.tvFullVideo = tvFullVideo;
        this.lnDetails = lnDetails;
        this.tvTitle = tvTitle;
        this.tvEpisode = tvEpisode;
        this.tvShortDescription = tvShortDescription;
        this.tvYearOfRelease = tvYearOfRelease;
        this.tvLongDescription = tvLongDescription;
        this.rlShare = rlShare;
    }
}
