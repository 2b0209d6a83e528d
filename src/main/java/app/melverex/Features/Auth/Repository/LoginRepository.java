/*
 * Sends login and registration requests to the REST service through RxJava and gives each result
 * to the caller as a LiveData. getInstance keeps one instance for the whole process but replaces
 * the static context and connection detector on every call, so the loader and toasts use whichever
 * activity called it last. Each request shows the loader and creates a new LiveData. When online
 * it subscribes on the io scheduler and delivers on the main thread; when offline it hides the
 * loader and shows a toast at once. The LiveData gets a value only in onComplete.
 */
package app.melverex.Features.Auth.Repository;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import app.melverex.Features.Auth.Model.LoginRequest;
import app.melverex.Features.Auth.Model.LoginResponse;
import app.melverex.Features.Auth.Model.RegistrationRequest;
import app.melverex.Features.Auth.Model.RegistrationResponse;
import app.melverex.Utils.ConnectionDetector;
import app.melverex.Utils.Loader;
import app.melverex.rest.RestHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class LoginRepository {

    static Context context;
    static ConnectionDetector cd;
    LoginResponse loginResponse;
    RegistrationResponse registrationResponse;
    public static LoginRepository responseRepository;
    MutableLiveData<LoginResponse> loginResponseMutableLiveData = null;
    MutableLiveData<RegistrationResponse> registrationResponseMutableLiveData = null;

    /**
     * Must be called before either request method, since both read the static context and cd that
     * this sets.
     */
    public static LoginRepository getInstance(Context context) {
        if (responseRepository == null) {
            responseRepository = new LoginRepository();
        }
        LoginRepository.context = context;
        cd = new ConnectionDetector(context);
        return responseRepository;
    }


    public MutableLiveData<LoginResponse> requestLogin(String mobile) {
        // Shown before the connectivity check, so each branch below has to hide it again.
        Loader.showLoading(context);
        // A fresh LiveData on every call, so callers can observe it even when offline.
        loginResponseMutableLiveData = new MutableLiveData<>();
        if (cd.isConnectedToInternet()) {
            loginResponse = new LoginResponse();

            LoginRequest loginRequest = new LoginRequest(mobile);

            RestHandler.getApiService().LOGIN_RESPONSE_OBSERVABLE(loginRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<LoginResponse>() {
                        // This request's own LiveData and reply: a newer request may already have
                        // replaced the fields.
                        final MutableLiveData<LoginResponse> liveData = loginResponseMutableLiveData;
                        // Starts as the blank response made above, so a stream that completes
                        // without emitting still delivers a non-null, empty LoginResponse.
                        LoginResponse reply = loginResponse;

                        @Override
                        public void onNext(LoginResponse loginResponse1) {
                            // Only the latest emission is kept; it is published in onComplete, not
                            // here.
                            reply = loginResponse1;
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The loader is hidden and the message shown, but liveData never
                            // receives a value, so observers get nothing for this request.
                            Loader.hideLoading();
                            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                            Log.v("Throwable", "" + e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                            // Runs on the main thread because of observeOn, which setValue
                            // requires. The value is set before the loader is hidden.
                            liveData.setValue(reply);
                            Loader.hideLoading();
                            Log.v("onSuccess", "dsdsds");
                        }
                    });
        } else {
            // The LiveData returned below stays empty on this path.
            Loader.hideLoading();
            Toast.makeText(context, "No Internet connection", Toast.LENGTH_SHORT).show();
        }
        return loginResponseMutableLiveData;
    }

    public MutableLiveData<RegistrationResponse> requestRegistration(String name, String mobile, String email) {
        Loader.showLoading(context);
        // Follows the same lifecycle as requestLogin.
        registrationResponseMutableLiveData = new MutableLiveData<>();
        if (cd.isConnectedToInternet()) {
            registrationResponse = new RegistrationResponse();

            // The request body carries name, mobile and email in that order, matching the caller's
            // arguments.
            RegistrationRequest registrationRequest = new RegistrationRequest(name, mobile, email);

            RestHandler.getApiService().REGISTRATION_RESPONSE_OBSERVABLE(registrationRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<RegistrationResponse>() {
                        // This request's own LiveData and reply: a newer request may already have
                        // replaced the fields.
                        final MutableLiveData<RegistrationResponse> liveData = registrationResponseMutableLiveData;
                        // As in requestLogin, a blank RegistrationResponse is delivered if the
                        // stream completes without emitting.
                        RegistrationResponse reply = registrationResponse;

                        @Override
                        public void onNext(RegistrationResponse registrationResponse1) {
                            reply = registrationResponse1;
                        }

                        @Override
                        public void onError(Throwable e) {
                            // As with login, an error leaves liveData without a value.
                            Loader.hideLoading();
                            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                            Log.v("Throwable", "" + e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                            // Publishes the last emitted reply on the main thread, then hides the
                            // loader.
                            liveData.setValue(reply);
                            Loader.hideLoading();
                            Log.v("onSuccess", "dsdsds");
                        }
                    });
        } else {
            Loader.hideLoading();
            Toast.makeText(context, "No Internet connection", Toast.LENGTH_SHORT).show();
        }
        return registrationResponseMutableLiveData;
    }

}
