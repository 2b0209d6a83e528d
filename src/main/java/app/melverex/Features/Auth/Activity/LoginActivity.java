/*
 * Collects a mobile number, checks it on the device, and asks the auth view model to log in. The
 * view model passes the request to the repository and returns a LiveData, which this screen
 * observes. A reply with response code 1 does one of two things: it stores the user id and opens
 * the home screen, or, when the number is not registered, opens registration with the number under
 * the "mobile" extra. Any other code shows the reply's text as an error. Every path that leaves
 * this screen calls finish().
 */
package app.melverex.Features.Auth.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.melverex.Features.Auth.Model.LoginResponse;
import app.melverex.Features.Auth.ViewModel.LoginViewModel_Factory;
import app.melverex.Features.Auth.ViewModel.LoginView_Model;
import app.melverex.Features.Home.Activity.HomeActivity;
import app.melverex.R;
import app.melverex.Utils.BaseActivity;
import app.melverex.Utils.SharedPrefHelper;
import app.melverex.databinding.ActivityLoginBinding;

public class LoginActivity extends BaseActivity {

    ActivityLoginBinding binding;
    Context mContext;
    LoginView_Model loginView_model;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        mContext = this;
        loginView_model = ViewModelProviders.of(this,
                new LoginViewModel_Factory(this)).get(LoginView_Model.class);

        // init must run before any request. It sets the repository that requestLogin uses and
        // points the repository's static context at this activity, which its loader and toasts
        // then use.
        loginView_model.init(this);

        binding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                // The checks stop at the first failure: an empty field gets the "enter" prompt and
                // never reaches the length check.
                if (binding.etMobile.getText().toString().trim().equals("")) {
                    ToastInfo("Please enter mobile number");
                } else if (binding.etMobile.getText().toString().trim().length() < 10) {
                    ToastInfo("Please enter valid mobile number");
                } else {
                    // The same trimmed text is sent to the server and forwarded to registration if
                    // the number is unregistered.
                    login(binding.etMobile.getText().toString().trim());
                }

            }
        });

        binding.tvSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, RegistrationActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * requestLogin has to run before the getter, because the getter returns whatever LiveData the
     * view model holds from its latest request.
     */
    private void login(String mobile) {
        loginView_model.requestLogin(mobile);
        // The repository returns a LiveData even offline; this only guards against a null one
        if (loginView_model.getLoginResponse() == null) {
            return;
        }
        // Observing with this activity as owner ties delivery to its lifecycle. A value arrives
        // only when the repository's request completes, so nothing is delivered after an error or
        // when offline.
        loginView_model.getLoginResponse().observe(this, new Observer<LoginResponse>() {
            @Override
            public void onChanged(LoginResponse loginResponse) {
                if (loginResponse.getResponseCode() == 1) {
                    // is_register is compared with the string "1". Any other value routes to
                    // registration instead of home.
                    if (loginResponse.getIs_register().equals("1")) {
                        ToastSuccess(loginResponse.getResponseText());
                        // RegistrationActivity writes the same "user_id" key, so both paths store
                        // the id in one place.
                        SharedPrefHelper.putSharedPreferencesString(LoginActivity.this, "user_id", loginResponse.getUser_id());
                        Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(LoginActivity.this, RegistrationActivity.class);
                        // RegistrationActivity reads this "mobile" key and shows the number with a
                        // "+91 " prefix.
                        intent.putExtra("mobile", mobile);
                        startActivity(intent);
                        finish();
                    }

                } else {
                    ToastError(loginResponse.getResponseText());
                }
            }
        });

    }
}
