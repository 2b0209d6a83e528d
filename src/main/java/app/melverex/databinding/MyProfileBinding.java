/*
 * Holds final references to five views of the my profile layout: the ImageView ivBack, three
 * EditTexts (etName, etEmail and etMobile) and the TextView tvUpdate. All are assigned once by the
 * protected constructor.
 */
package app.melverex.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/my_profile.xml that the code uses.
 */
public abstract class MyProfileBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etMobile;

    @NonNull
    public final TextView tvUpdate;

    /**
     * Arguments fill fields by position. The three EditText parameters share a type, so swapping
     * two would still compile and bind the wrong view.
     */
    protected MyProfileBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivBack,
            EditText etName,
            EditText etEmail,
            EditText etMobile,
            TextView tvUpdate) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.etName = etName;
        this.etEmail = etEmail;
        this.etMobile = etMobile;
        this.tvUpdate = tvUpdate;
    }
}
