/*
 * Holds direct references to eleven views of the home screen layout: five plain View fields and
 * six LinearLayout fields. A subclass finds the views and passes them to the protected
 * constructor. The constructor stores each one in a final field, so callers reach the views
 * without searching the tree after construction.
 */
package app.melverex.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/activity_home.xml that the code uses.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {

    @NonNull
    public final View civHome;

    @NonNull
    public final View civSearch;

    @NonNull
    public final View civUpcoming;

    @NonNull
    public final View civMyAccount;

    @NonNull
    public final View civWebseries;

    @NonNull
    public final LinearLayout lnHome;

    @NonNull
    public final LinearLayout lnSearch;

    @NonNull
    public final LinearLayout lnUpcoming;

    @NonNull
    public final LinearLayout lnMyAccount;

    @NonNull
    public final LinearLayout lnWebseries;

    @NonNull
    public final LinearLayout lnFragment;

    /**
     * Views are matched to fields by position, not by name. The subclass must pass the eleven
     * views in exactly this order, or views land in the wrong fields. localFieldCount goes to
     * ViewDataBinding as the number of observed fields.
     */
    protected ActivityHomeBinding(Object bindingComponent, View root, int localFieldCount,
            View civHome,
            View civSearch,
            View civUpcoming,
            View civMyAccount,
            View civWebseries,
            LinearLayout lnHome,
            LinearLayout lnSearch,
            LinearLayout lnUpcoming,
            LinearLayout lnMyAccount,
            LinearLayout lnWebseries,
            LinearLayout lnFragment) {
        super(bindingComponent, root, localFieldCount);
        this.civHome = civHome;
        this.civSearch = civSearch;
        this.civUpcoming = civUpcoming;
        this.civMyAccount = civMyAccount;
        this.civWebseries = civWebseries;
        this.lnHome = lnHome;
        this.lnSearch = lnSearch;
        this.lnUpcoming = lnUpcoming;
        this.lnMyAccount = lnMyAccount;
        this.lnWebseries = lnWebseries;
        this.lnFragment = lnFragment;
    }
}
