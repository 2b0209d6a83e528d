/*
 * Fetches a page's details from the REST service and hands them out through a new MutableLiveData
 * on each call. getInstance keeps a single shared instance but overwrites the static context and
 * ConnectionDetector every time. requestPageDetails uses those for the loader, the connectivity
 * check and toasts. The request runs on the io scheduler with callbacks on the main thread, and
 * the LiveData gets a value only when the stream completes.
 */
package app.melverex.Features.Common.Repository;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import app.melverex.Features.Common.Model.PageDetailsRequest;
import app.melverex.Features.Common.Model.PageDetailsResponse;
import app.melverex.Utils.ConnectionDetector;
import app.melverex.Utils.Loader;
import app.melverex.rest.RestHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class CommonRepository {
    public static CommonRepository responseRepository;
    static Context context;
    MutableLiveData<PageDetailsResponse> pageDetailsResponseMutableLiveData = null;

    static ConnectionDetector cd;
    PageDetailsResponse pageDetailsResponse ;


    /**
     * Because context and cd are static and reassigned here on each call, every holder of the
     * singleton ends up using the latest caller's context.
     */
    public static CommonRepository getInstance(Context mContext) {
        if (responseRepository == null) {
            responseRepository = new CommonRepository();
        }
        context = mContext;
        cd = new ConnectionDetector(context);
        return responseRepository;
    }


    public MutableLiveData<PageDetailsResponse> requestPageDetails(String slug) {
        // The loader goes up before the connectivity check, so each path below must hide it: the
        // offline branch at once, the request in onError or onComplete.
        Loader.showLoading(context);
        // always hand back a LiveData so callers can observe it even when offline
        pageDetailsResponseMutableLiveData = new MutableLiveData<>();
        if (cd.isConnectedToInternet()) {
            pageDetailsResponse = new PageDetailsResponse();
            PageDetailsRequest pageDetailsRequest = new PageDetailsRequest(slug);
            RestHandler.getApiService().PAGE_DETAILS_RESPONSE_OBSERVABLE(pageDetailsRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<PageDetailsResponse>() {
                        // This request's own LiveData and reply: a newer request may already have
                        // replaced the fields.
                        final MutableLiveData<PageDetailsResponse> liveData = pageDetailsResponseMutableLiveData;
                        // This starts as the empty response built above, so a stream that
                        // completes with no onNext publishes an object whose responseData is null.
                        PageDetailsResponse reply = pageDetailsResponse;

                        @Override
                        public void onNext(PageDetailsResponse value) {
                            reply = value;
                        }

                        @Override
                        public void onError(Throwable e) {
                            Loader.hideLoading();
                            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                            Log.v("Throwable", "" + e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                            // setValue is usable here because observeOn delivers this callback on
                            // the main thread. On error this line never runs, and observers get
                            // nothing.
                            liveData.setValue(reply);
                            Loader.hideLoading();
                            Log.v("onSuccess", "dsdsds");
                        }
                    });
        } else {
            Loader.hideLoading();
            Toast.makeText(context, "No Internet connection", Toast.LENGTH_SHORT).show();
        }

        // Returned at once, before the reply arrives; when offline it never gets a value.
        return pageDetailsResponseMutableLiveData;

    }

}
