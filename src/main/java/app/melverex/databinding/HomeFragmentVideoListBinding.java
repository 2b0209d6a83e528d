/*
 * Holds final references to the LinearLayout lnVideo and the ImageView ivThumbnail of the video
 * list item layout. Both are stored once by the protected constructor.
 */
package app.melverex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/home_fragment_video_list.xml that the code uses.
 */
public abstract class HomeFragmentVideoListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout lnVideo;

    @NonNull
    public final ImageView ivThumbnail;

    /**
     * Arguments bind by position: lnVideo first, ivThumbnail second.
     */
    protected HomeFragmentVideoListBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout lnVideo,
            ImageView ivThumbnail) {
        super(bindingComponent, root, localFieldCount);
        this.lnVideo = lnVideo;
        this.ivThumbnail = ivThumbnail;
    }
}
