/*
 * Holds final references to three views of the common_activity layout, ivBack, tvHeader and
 * wbCommonPage. They are assigned once through the protected constructor after ViewDataBinding
 * receives the root.
 */
package app.melverex.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/common_activity.xml that the code uses.
 */
public abstract class CommonActivityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvHeader;

    @NonNull
    public final WebView wbCommonPage;

    /**
     * Argument order must match the order in which the subclass passes the cast views.
     */
    protected CommonActivityBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivBack,
            TextView tvHeader,
            WebView wbCommonPage) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.tvHeader = tvHeader;
        this.wbCommonPage = wbCommonPage;
    }
}
