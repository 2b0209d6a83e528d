/*
 * Holds final references to ten RelativeLayout rows of the my account layout, from rlMyProfile to
 * rlLogout, so callers can reach each row directly. The protected constructor hands root and
 * localFieldCount to ViewDataBinding, then stores the ten views in the order received.
 */
package app.melverex.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/my_account_fragment.xml that the code uses.
 */
public abstract class MyAccountFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rlMyProfile;

    @NonNull
    public final RelativeLayout rlMySubscription;

    @NonNull
    public final RelativeLayout rlPackageList;

    @NonNull
    public final RelativeLayout rlAboutUs;

    @NonNull
    public final RelativeLayout rlPrivacy;

    @NonNull
    public final RelativeLayout rlReturn;

    @NonNull
    public final RelativeLayout rlTerms;

    @NonNull
    public final RelativeLayout rlPaymentSupport;

    @NonNull
    public final RelativeLayout rlContact;

    @NonNull
    public final RelativeLayout rlLogout;

    /**
     * All ten parameters share one type, so the compiler cannot catch a swapped pair. Positions
     * must match the subclass's argument order exactly, or code using rlPrivacy, for example, gets
     * another row's view.
     */
    protected MyAccountFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            RelativeLayout rlMyProfile,
            RelativeLayout rlMySubscription,
            RelativeLayout rlPackageList,
            RelativeLayout rlAboutUs,
            RelativeLayout rlPrivacy,
            RelativeLayout rlReturn,
            RelativeLayout rlTerms,
            RelativeLayout rlPaymentSupport,
            RelativeLayout rlContact,
            RelativeLayout rlLogout) {
        super(bindingComponent, root, localFieldCount);
        this.rlMyProfile = rlMyProfile;
        this.rlMySubscription = rlMySubscription;
        this.rlPackageList = rlPackageList;
        this.rlAboutUs = rlAboutUs;
        this.rlPrivacy = rlPrivacy;
        this.rlReturn = rlReturn;
        this.rlTerms = rlTerms;
        this.rlPaymentSupport = rlPaymentSupport;
        this.rlContact = rlContact;
        this.rlLogout = rlLogout;
    }
}
