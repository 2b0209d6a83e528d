/*
 * Holds three views of the package list screen as final fields: an ImageView, a RecyclerView and a
 * RelativeLayout. A subclass constructor sets them once from views it has already found, so code
 * can use them without lookups.
 */
package app.melverex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout/package_list_activity.xml that the code uses.
 */
public abstract class PackageListActivityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvVideoList;

    @NonNull
    public final RelativeLayout rlNoVideo;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its observed-field tracking by
     * it. The view arguments are stored as given.
     */
    protected PackageListActivityBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivBack,
            RecyclerView rvVideoList,
            RelativeLayout rlNoVideo) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.rvVideoList = rvVideoList;
        this.rlNoVideo = rlNoVideo;
    }
}
