/*
 * Fetches the upcoming-video list over RxJava and hands it back through LiveData, with a loader
 * shown while the request runs. getInstance keeps one shared repository but replaces the static
 * Context and ConnectionDetector on every call, so requestUpComing works with whichever context
 * was passed in last. getInstance must therefore run before requestUpComing, because until then
 * context and cd are null. The network call is subscribed on the io scheduler and observed on the
 * main thread, where the LiveData is set once the stream completes.
 */
package app.melverex.Features.UpComing.Repository;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import app.melverex.Features.UpComing.Model.UpComingRequest;
import app.melverex.Features.UpComing.Model.UpComingResponse;
import app.melverex.Utils.ConnectionDetector;
import app.melverex.Utils.Loader;
import app.melverex.rest.RestHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class UpComingRepository {
    public static UpComingRepository responseRepository;
    UpComingResponse upComingResponse;
    MutableLiveData<UpComingResponse> upComingResponseMutableLiveData = null;
    /**
     * Shared by every caller of the singleton and used for the loader and for Toasts, so it always
     * points at the most recent caller's context.
     */
    static Context context;
    static ConnectionDetector cd;
    public static UpComingRepository getInstance(Context context1) {

        if (responseRepository == null) {
            responseRepository = new UpComingRepository();
        }

        // Reassigned even when the instance already exists, so a second screen calling getInstance
        // redirects Toasts and the loader to itself.
        context=context1;
        cd=new ConnectionDetector(context);
        return responseRepository;
    }

    /**
     * Returns a new LiveData per call, filled once the request completes; when offline it gets no
     * value.
     */
    public MutableLiveData<UpComingResponse> requestUpComing(String user_id,String category_id) {

        // The loader is shown before the connectivity check; every path below hides it again.
        Loader.showLoading(context);
        upComingResponseMutableLiveData = new MutableLiveData<>();
        if (cd.isConnectedToInternet()) {
            // Starting value of reply: if the stream completes without onNext, observers receive
            // this empty object with a zero code and null lists.
            upComingResponse = new UpComingResponse();
            UpComingRequest upcomingrequest = new UpComingRequest(user_id,category_id);
            RestHandler.getApiService().UP_COMING_RESPONSE_OBSERVABLE(upcomingrequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).
                    subscribeWith(new DisposableObserver<UpComingResponse>() {
                        // This request's own LiveData and reply: a newer request may already have
                        // replaced the fields.
                        final MutableLiveData<UpComingResponse> liveData = upComingResponseMutableLiveData;
                        UpComingResponse reply = upComingResponse;

                        @Override
                        public void onNext(UpComingResponse _data) {
                            reply = _data;
                        }

                        @Override
                        public void onError(Throwable e) {
                            // After an error the LiveData is never set, so observers hear nothing;
                            // the message is shown as a Toast instead.
                            Loader.hideLoading();
                            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                            Log.v("Throwable", "" + e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                            // setValue is allowed here only because observeOn delivers this
                            // callback on the main thread.
                            liveData.setValue(reply);
                            Loader.hideLoading();
                            Log.v("onSuccess", "dsdsds");
                        }
                    });

        } else {
            Loader.hideLoading();
            Toast.makeText(context, "No Internet connection", Toast.LENGTH_SHORT).show();
        }

        return upComingResponseMutableLiveData;
    }

}
