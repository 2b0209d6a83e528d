/*
 * Holds direct references to six views of the registration layout: three EditText fields, a
 * CheckBox and two TextViews. The protected constructor hands root and localFieldCount to
 * ViewDataBinding, then stores each view in a final field.
 */
package app.melverex.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/activity_registration.xml that the code uses.
 */
public abstract class ActivityRegistrationBinding extends ViewDataBinding {

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etMobile;

    @NonNull
    public final CheckBox cbTerms;

    @NonNull
    public final TextView tvSignUp;

    @NonNull
    public final TextView tvLogin;

    /**
     * Each argument fills the field at the same position. The subclass must pass etName, etEmail,
     * etMobile, cbTerms, tvSignUp and tvLogin in exactly this order.
     */
    protected ActivityRegistrationBinding(Object bindingComponent, View root, int localFieldCount,
            EditText etName,
            EditText etEmail,
            EditText etMobile,
            CheckBox cbTerms,
            TextView tvSignUp,
            TextView tvLogin) {
        super(bindingComponent, root, localFieldCount);
        this.etName = etName;
        this.etEmail = etEmail;
        this.etMobile = etMobile;
        this.cbTerms = cbTerms;
        this.tvSignUp = tvSignUp;
        this.tvLogin = tvLogin;
    }
}
