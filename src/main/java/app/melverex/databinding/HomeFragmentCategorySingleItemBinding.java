/*
 * Holds final references to two views of the single category item layout, the LinearLayout
 * lnCategory and the TextView tvCategoryName. Both are set once through the protected constructor.
 */
package app.melverex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/home_fragment_category_single_item.xml that the code uses.
 */
public abstract class HomeFragmentCategorySingleItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout lnCategory;

    @NonNull
    public final TextView tvCategoryName;

    /**
     * The subclass passes lnCategory first and tvCategoryName second, matching this parameter
     * order.
     */
    protected HomeFragmentCategorySingleItemBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout lnCategory,
            TextView tvCategoryName) {
        super(bindingComponent, root, localFieldCount);
        this.lnCategory = lnCategory;
        this.tvCategoryName = tvCategoryName;
    }
}
