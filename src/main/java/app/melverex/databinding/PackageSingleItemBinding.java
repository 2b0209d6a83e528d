/*
 * Gives direct access to six TextViews of a package item row, from the package name to the buy-now
 * label. A concrete subclass finds them and passes them up once, and the fields never change after
 * construction. The class itself writes no text into them.
 */
package app.melverex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/package_single_item.xml that the code uses.
 */
public abstract class PackageSingleItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvPackageName;

    @NonNull
    public final TextView tvActualPrice;

    @NonNull
    public final TextView tvDiscountPrice;

    @NonNull
    public final TextView tvPercentageOff;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvBuyNow;

    /**
     * The TextViews arrive in the same order as the fields. Swapping two arguments would still
     * compile, since all six share one type, but would cross the fields.
     */
    protected PackageSingleItemBinding(Object bindingComponent, View root, int localFieldCount,
            TextView tvPackageName,
            TextView tvActualPrice,
            TextView tvDiscountPrice,
            TextView tvPercentageOff,
            TextView tvDescription,
            TextView tvBuyNow) {
        super(bindingComponent, root, localFieldCount);
        this.tvPackageName = tvPackageName;
        this.tvActualPrice = tvActualPrice;
        this.tvDiscountPrice = tvDiscountPrice;
        this.tvPercentageOff = tvPercentageOff;
        this.tvDescription = tvDescription;
        this.tvBuyNow = tvBuyNow;
    }
}
