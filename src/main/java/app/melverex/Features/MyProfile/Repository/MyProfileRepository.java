/*
 * Fetches the user's profile and sends profile updates through the API service from RestHandler,
 * returning each result as a LiveData. getInstance keeps one shared repository, but it replaces
 * the static context and connection detector on every call, so toasts and the loader use the
 * latest caller's context. Each request shows the loader and checks connectivity. When online, it
 * subscribes on an io thread and delivers results on the main thread; when offline, it hides the
 * loader and shows a toast at once. The returned LiveData gets a value only when the stream
 * completes, and getInstance must have run before either request method.
 */
package app.melverex.Features.MyProfile.Repository;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import app.melverex.Features.MyProfile.Model.MyProfileRequest;
import app.melverex.Features.MyProfile.Model.MyProfileResponse;
import app.melverex.Features.MyProfile.Model.UpdateProfileRequest;
import app.melverex.Features.MyProfile.Model.UpdateProfileResponse;
import app.melverex.Utils.ConnectionDetector;
import app.melverex.Utils.Loader;
import app.melverex.rest.RestHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class MyProfileRepository {

    /**
     * Created on the first getInstance call and reused by every later call.
     */
    public static MyProfileRepository responseRepository;

    public static MyProfileRepository getInstance(Context context_)
    {
        if(responseRepository == null)
        {
            responseRepository = new MyProfileRepository();
        }

        // Reassigned even when the instance already exists, so a second caller's context replaces
        // the first for all later toasts and loaders.
        context = context_;
        cd = new ConnectionDetector(context_);

        return responseRepository;
    }

    static ConnectionDetector cd;

    static Context context;

    /**
     * Seeds for each request's reply: if a stream completes without calling onNext, observers
     * receive these empty objects.
     */
    MyProfileResponse myProfileResponse;
    UpdateProfileResponse updateProfileResponse;

    /**
     * Replaced by a new LiveData on every request; earlier LiveData objects returned to callers
     * receive no further values from later requests.
     */
    MutableLiveData<MyProfileResponse> myProfileResponseMutableLiveData = null;
    MutableLiveData<UpdateProfileResponse> updateProfileResponseMutableLiveData = null;

    /**
     * Returns a fresh LiveData per call; offline it never gets a value.
     */
    public MutableLiveData<MyProfileResponse> requestMyProfile(String user_id) {

        // The loader is shown before the connectivity check; every path below hides it again.
        Loader.showLoading(context);
        myProfileResponseMutableLiveData = new MutableLiveData<>();

        // Offline, the LiveData is returned without ever being set, so an observer's onChanged
        // never runs for this call.
        if (cd.isConnectedToInternet()) {

            myProfileResponse = new MyProfileResponse();

            MyProfileRequest profileRequest = new MyProfileRequest(user_id);

            // The call runs on an io thread and its callbacks run on the main thread, which
            // LiveData.setValue in onComplete requires.
            RestHandler.getApiService().MY_PROFILE_RESPONSE_OBSERVABLE(profileRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<MyProfileResponse>() {
                        // This request's own LiveData and reply: a newer request may already have
                        // replaced the fields.
                        final MutableLiveData<MyProfileResponse> liveData = myProfileResponseMutableLiveData;
                        MyProfileResponse reply = myProfileResponse;

                        @Override
                        public void onNext(MyProfileResponse response) {
                            // Only the last emission is kept; it is published in onComplete rather
                            // than here.
                            reply = response;
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On error the LiveData is never set, so observers get nothing and the
                            // toast is the only feedback.
                            Loader.hideLoading();
                            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                            Log.v("Throwable", "" + e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                            // Set on the main thread because of observeOn; a completed stream with
                            // no emission publishes the empty seed object.
                            liveData.setValue(reply);

                            Loader.hideLoading();

                            Log.v("onSuccess", "dsdsds");
                        }
                    });
        } else {
            Loader.hideLoading();
            Toast.makeText(context, "No Internet connection", Toast.LENGTH_SHORT).show();
        }

        return myProfileResponseMutableLiveData;
    }

    /**
     * Same flow as requestMyProfile: a new LiveData per call, filled only when online.
     */
    public MutableLiveData<UpdateProfileResponse> requestUpdateProfile(String id, String name, String email) {

        // Shown before the check; every path below hides it again.
        Loader.showLoading(context);
        updateProfileResponseMutableLiveData = new MutableLiveData<>();

        // Offline, the LiveData stays unset and only the toast is shown.
        if (cd.isConnectedToInternet()) {

            // Empty seed that observers receive if the stream completes without an emission.
            updateProfileResponse = new UpdateProfileResponse();

            UpdateProfileRequest updateProfileRequest = new UpdateProfileRequest(id, name, email);

            RestHandler.getApiService().UPDATE_PROFILE_RESPONSE_OBSERVABLE(updateProfileRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<UpdateProfileResponse>() {
                        // This request's own LiveData and reply: a newer request may already have
                        // replaced the fields.
                        final MutableLiveData<UpdateProfileResponse> liveData = updateProfileResponseMutableLiveData;
                        UpdateProfileResponse reply = updateProfileResponse;

                        @Override
                        public void onNext(UpdateProfileResponse response) {
                            reply = response;
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The LiveData stays unset on error.
                            Loader.hideLoading();
                            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                            Log.v("Throwable", "" + e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                            // Published only on completion, with the last emitted reply or the
                            // empty seed.
                            liveData.setValue(reply);

                            Loader.hideLoading();

                            Log.v("onSuccess", "dsdsds");
                        }
                    });
        } else {
            Loader.hideLoading();
            Toast.makeText(context, "No Internet connection", Toast.LENGTH_SHORT).show();
        }

        return updateProfileResponseMutableLiveData;
    }
}
