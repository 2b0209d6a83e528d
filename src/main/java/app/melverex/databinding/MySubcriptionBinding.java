/*
 * Holds final references to nine views of the my_subcription layout: the ImageView ivBack, two
 * RelativeLayouts (rlDetails and rlNotFound) and six TextViews from tvDescription to tvTermsText.
 * The protected constructor passes root and localFieldCount to ViewDataBinding, then stores each
 * view argument in its field.
 */
package app.melverex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/my_subcription.xml that the code uses.
 */
public abstract class MySubcriptionBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout rlDetails;

    @NonNull
    public final RelativeLayout rlNotFound;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvOldPrice;

    @NonNull
    public final TextView tvNewPrice;

    @NonNull
    public final TextView tvStartDate;

    @NonNull
    public final TextView tvEndDate;

    @NonNull
    public final TextView tvTermsText;

    /**
     * Parameters bind by position. The six TextView parameters share a type, as do the two
     * RelativeLayout ones, so a subclass passing them in another order would compile but put views
     * in the wrong fields.
     */
    protected MySubcriptionBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivBack,
            RelativeLayout rlDetails,
            RelativeLayout rlNotFound,
            TextView tvDescription,
            TextView tvOldPrice,
            TextView tvNewPrice,
            TextView tvStartDate,
            TextView tvEndDate,
            TextView tvTermsText) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.rlDetails = rlDetails;
        this.rlNotFound = rlNotFound;
        this.tvDescription = tvDescription;
        this.tvOldPrice = tvOldPrice;
        this.tvNewPrice = tvNewPrice;
        this.tvStartDate = tvStartDate;
        this.tvEndDate = tvEndDate;
        this.tvTermsText = tvTermsText;
    }
}
