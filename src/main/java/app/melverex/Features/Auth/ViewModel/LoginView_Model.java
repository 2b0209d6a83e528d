package app.melverex.Features.Auth.ViewModel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.melverex.Features.Auth.Model.LoginResponse;
import app.melverex.Features.Auth.Model.RegistrationResponse;
import app.melverex.Features.Auth.Repository.LoginRepository;

/**
 * Thin wrapper over the LoginRepository singleton. init() must run before either request method is
 * called.
 */
public class LoginView_Model extends ViewModel {

    private Context context;
    private LoginRepository loginRepository;
    private MutableLiveData<LoginResponse> loginResponseMutableLiveData;
    private MutableLiveData<RegistrationResponse> registrationResponseMutableLiveData;

    public LoginView_Model(Context context) {
        this.context = context;
    }


    public void init(Context context) {
        // A retained model outlives the activity that made it, so each caller hands in its own.
        this.context = context;
        // Calling this also rebinds the repository's static context to this model's context.
        loginRepository = LoginRepository.getInstance(context);
    }

    /**
     * Replaces the stored LiveData with the fresh one the repository returns, even when offline.
     */
    public void requestLogin(String mobile) {
        loginResponseMutableLiveData = loginRepository.requestLogin(mobile);
    }

    /**
     * Null only until requestLogin has run. Callers still check for this before observing.
     */
    public LiveData<LoginResponse> getLoginResponse() {
        return loginResponseMutableLiveData;
    }

    /**
     * The parameters are passed on in the same order: name, mobile, email.
     */
    public void requestRegistration(String name, String mobile, String email) {
        registrationResponseMutableLiveData = loginRepository.requestRegistration(name, mobile, email);
    }

    public LiveData<RegistrationResponse> getRegistrationResponse() {
        return registrationResponseMutableLiveData;
    }

}
