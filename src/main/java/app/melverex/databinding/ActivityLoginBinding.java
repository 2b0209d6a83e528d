/*
 * Holds final references to three views of the login layout, one EditText and two TextViews. They
 * are set once through the protected constructor, so callers reach them without searching the view
 * tree.
 */
package app.melverex.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/activity_login.xml that the code uses.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final EditText etMobile;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvSignUp;

    /**
     * Arguments bind to fields by position; the subclass passes them in this same order.
     */
    protected ActivityLoginBinding(Object bindingComponent, View root, int localFieldCount,
            EditText etMobile,
            TextView tvLogin,
            TextView tvSignUp) {
        super(bindingComponent, root, localFieldCount);
        this.etMobile = etMobile;
        this.tvLogin = tvLogin;
        this.tvSignUp = tvSignUp;
    }
}
