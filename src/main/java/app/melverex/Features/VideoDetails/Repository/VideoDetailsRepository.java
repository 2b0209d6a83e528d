/*
 * Fetches one video's details through the REST service with RxJava and hands them to the caller in
 * a LiveData. getInstance keeps one shared repository but replaces its Context and
 * ConnectionDetector on every call. So the latest caller's Context is the one later requests use
 * for the loader and toasts. requestVideoDetails shows the loader and then takes one of two paths.
 * Online, it subscribes on the io scheduler and observes on the main thread. Offline, it hides the
 * loader and shows a toast. Either way it returns a fresh LiveData.
 */
package app.melverex.Features.VideoDetails.Repository;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import app.melverex.Features.VideoDetails.Model.VideoDetailsRequest;
import app.melverex.Features.VideoDetails.Model.VideoDetailsResponse;
import app.melverex.Utils.ConnectionDetector;
import app.melverex.Utils.Loader;
import app.melverex.rest.RestHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class VideoDetailsRepository {
    /**
     * Created on the first getInstance call and reused by every later one.
     */
    public static VideoDetailsRepository responseRepository;
    /**
     * Static, so all callers share it and each getInstance call overwrites it.
     */
    static Context context;
    static ConnectionDetector cd;
    VideoDetailsResponse videoDetailsResponse;
    MutableLiveData<VideoDetailsResponse> videoDetailsResponseMutableLiveData = null;

    public static VideoDetailsRepository getInstance(Context mContext) {
        if (responseRepository == null) {
            responseRepository = new VideoDetailsRepository();
        }
        context = mContext;
        cd = new ConnectionDetector(context);
        return responseRepository;
    }

    public MutableLiveData<VideoDetailsResponse> requestVideoDetails(String user_id, String video_id, String type) {
        Loader.showLoading(context);
        // always hand back a LiveData so callers can observe it even when offline
        videoDetailsResponseMutableLiveData = new MutableLiveData<>();
        // Checked once per request; a connection lost after this point shows up through onError
        // instead.
        if (cd.isConnectedToInternet()) {
            videoDetailsResponse = new VideoDetailsResponse();
            VideoDetailsRequest videoDetailsRequest = new VideoDetailsRequest(user_id, video_id, type);
            RestHandler.getApiService().VIDEO_DETAILS_RESPONSE_OBSERVABLE(videoDetailsRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<VideoDetailsResponse>() {
                        // This request's own LiveData and reply: a newer request may already have
                        // replaced the fields.
                        final MutableLiveData<VideoDetailsResponse> liveData = videoDetailsResponseMutableLiveData;
                        VideoDetailsResponse reply = videoDetailsResponse;

                        @Override
                        public void onNext(VideoDetailsResponse response) {
                            // Only the last emitted value is kept; it is published in onComplete.
                            reply = response;
                        }

                        @Override
                        public void onError(Throwable e) {
                            Loader.hideLoading();
                            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                            Log.v("Throwable", "" + e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                            // The reply is posted only when the stream completes. On onError the
                            // LiveData never gets a value, so observers are not called.
                            liveData.setValue(reply);
                            Loader.hideLoading();
                            Log.v("onSuccess", "dsdsds");
                        }
                    });
        } else {
            Loader.hideLoading();
            Toast.makeText(context, "No Internet connection", Toast.LENGTH_SHORT).show();
        }
        // Returned before the network call finishes; its value arrives later, in onComplete.
        return videoDetailsResponseMutableLiveData;
    }
}
