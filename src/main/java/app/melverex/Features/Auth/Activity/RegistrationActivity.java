/*
 * Completes sign-up for a mobile number handed over by LoginActivity. It shows the number, checks
 * name, email and the terms box, then asks the auth view model to register and observes the
 * LiveData the repository returns. A reply with response code 1 stores the returned user id under
 * "user_id" and opens the home screen. Any other code shows the reply's text as an error. The link
 * back to login, the success path and a missing extras bundle all finish this activity.
 */
package app.melverex.Features.Auth.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.melverex.Features.Auth.Model.RegistrationResponse;
import app.melverex.Features.Auth.ViewModel.LoginViewModel_Factory;
import app.melverex.Features.Auth.ViewModel.LoginView_Model;
import app.melverex.Features.Home.Activity.HomeActivity;
import app.melverex.R;
import app.melverex.Utils.BaseActivity;
import app.melverex.Utils.CommonUtils;
import app.melverex.Utils.SharedPrefHelper;
import app.melverex.databinding.ActivityRegistrationBinding;

public class RegistrationActivity extends BaseActivity {

    ActivityRegistrationBinding binding;
    Bundle bundle;
    Context mContext;
    LoginView_Model loginView_model;
    /**
     * Holds the raw number from the extras. It is this value, not the field's displayed text, that
     * is sent with the registration.
     */
    String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_registration);

        bundle = getIntent().getExtras();
        if (bundle != null) {
            mobile = bundle.getString("mobile");
            // The "+91 " prefix is added for display only; the request below uses the mobile
            // field, so the prefix never reaches the server.
            binding.etMobile.setText("+91 " + mobile);
        } else {
            // finish() only asks for the activity to close, so the rest of onCreate still runs and
            // the listeners are still set.
            finish();
        }

        mContext = this;
        loginView_model = ViewModelProviders.of(this,
                new LoginViewModel_Factory(this)).get(LoginView_Model.class);

        // The same factory, view model class and init call as LoginActivity. init points the
        // shared repository's context at this screen.
        loginView_model.init(this);

        binding.tvSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                // Checks run in order and stop at the first failure. With a non-empty name and an
                // empty email, the email prompt shows and the terms box is never looked at.
                if (binding.etName.getText().toString().trim().equals("")) {
                    ToastInfo("Please enter name");
                } else if (binding.etEmail.getText().toString().trim().equals("")) {
                    ToastInfo("Please enter email");
                } else if (!CommonUtils.isEmailValid(binding.etEmail.getText().toString().trim())) {
                    ToastInfo("Please enter valid email");
                } else if (!binding.cbTerms.isChecked()) {
                    ToastInfo("Please accept Terms & Conditions");
                } else {
                    // Sends the trimmed name and email along with the mobile taken from the
                    // extras.
                    registration(binding.etName.getText().toString().trim(), mobile, binding.etEmail.getText().toString().trim());
                }

            }
        });

        binding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RegistrationActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * As in LoginActivity, the request must be started before reading the view model's LiveData,
     * which the request replaces.
     */
    private void registration(String name, String mobile, String email) {

        loginView_model.requestRegistration(name, mobile, email);
        // The repository returns a LiveData even offline; this only guards against a null one
        if (loginView_model.getRegistrationResponse() == null) {
            return;
        }
        loginView_model.getRegistrationResponse().observe(this, new Observer<RegistrationResponse>() {
            @Override
            public void onChanged(RegistrationResponse registrationResponse) {
                // Unlike login, success has no is_register branch; code 1 always leads to the home
                // screen.
                if (registrationResponse.getResponseCode() == 1) {
                    ToastSuccess(registrationResponse.getResponseText());
                    // LoginActivity writes the same "user_id" key, so either way into the app
                    // stores the id in one place.
                    SharedPrefHelper.putSharedPreferencesString(RegistrationActivity.this, "user_id", registrationResponse.getUser_id());
                    Intent intent = new Intent(RegistrationActivity.this, HomeActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    ToastError(registrationResponse.getResponseText());
                }
            }
        });

    }
}
