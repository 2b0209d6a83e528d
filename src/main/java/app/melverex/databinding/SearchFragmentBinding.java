/*
 * Exposes the search screen's EditText, RecyclerView and RelativeLayout as final public fields,
 * filled once by a subclass constructor.
 */
package app.melverex.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout/search_fragment.xml that the code uses.
 */
public abstract class SearchFragmentBinding extends ViewDataBinding {

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final RecyclerView rvVideoList;

    @NonNull
    public final RelativeLayout rlNoVideo;

    /**
     * Passes localFieldCount to ViewDataBinding first, as Java requires, then keeps each view
     * reference for the binding's lifetime.
     */
    protected SearchFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            EditText etSearch,
            RecyclerView rvVideoList,
            RelativeLayout rlNoVideo) {
        super(bindingComponent, root, localFieldCount);
        this.etSearch = etSearch;
        this.rvVideoList = rvVideoList;
        this.rlNoVideo = rlNoVideo;
    }
}
