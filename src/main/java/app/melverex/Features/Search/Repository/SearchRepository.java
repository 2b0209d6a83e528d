/*
 * Fetches search results over REST and hands them back through LiveData, using one shared
 * SearchRepository instance. getInstance stores the latest Context and a new ConnectionDetector in
 * static fields, so requestSearch always uses the Context of whichever caller got the instance
 * last. requestSearch shows the loader and checks connectivity. It then runs the call on the io
 * scheduler and observes it on the main thread. The LiveData it returns gets a value only when the
 * call completes.
 */
package app.melverex.Features.Search.Repository;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import app.melverex.Features.Search.Model.SearchRequest;
import app.melverex.Features.Search.Model.SearchResponse;
import app.melverex.Utils.ConnectionDetector;
import app.melverex.Utils.Loader;
import app.melverex.rest.RestHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class SearchRepository
{
    /**
     * Replaced on every requestSearch call, so each call returns its own LiveData rather than one
     * shared stream.
     */
    MutableLiveData<SearchResponse> searchResponseMutableLiveData = null;
    SearchResponse searchResponse;


    public static SearchRepository responseRepository;
    static ConnectionDetector cd;

    static Context context;


    /**
     * The instance is created once, but context and cd are reset on every call. Loaders and toasts
     * therefore use the most recent caller's Context.
     */
    public static SearchRepository getInstance(Context cxt) {
        if (responseRepository == null) {
            responseRepository = new SearchRepository();
        }
        context = cxt;
        cd = new ConnectionDetector(context);
        return responseRepository;
    }

    public MutableLiveData<SearchResponse> requestSearch( String key)
    {
        // The loader is hidden on every path: the offline branch, onError and onComplete.
        Loader.showLoading(context);
        searchResponseMutableLiveData = new MutableLiveData<>();
        // When offline, no request is made and the returned LiveData never receives a value.
        if(cd.isConnectedToInternet())
        {
            searchResponse = new SearchResponse();

            SearchRequest request = new SearchRequest(key);

            // The network work runs on the io scheduler, and callbacks run on the main thread,
            // which LiveData.setValue requires.
            RestHandler.getApiService().SEARCH_RESPONSE_OBSERVABLE(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<SearchResponse>() {
                // This request's own LiveData and reply: a newer request may already have
                // replaced the fields.
                final MutableLiveData<SearchResponse> liveData = searchResponseMutableLiveData;
                SearchResponse reply = searchResponse;

                @Override
                public void onNext(SearchResponse response) {
                    // Only the last emission is kept; it is published in onComplete, not here.
                    reply = response;
                }

                @Override
                public void onError(Throwable e) {
                    // On failure the LiveData is left without a value, so its observers are not
                    // called.
                    Loader.hideLoading();
                    Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                    Log.v("Throwable","" + e.getMessage());
                }

                @Override
                public void onComplete()
                {
                    // If onNext never fired, reply is still the empty SearchResponse created
                    // before the call.
                    liveData.setValue(reply);

                    Loader.hideLoading();
                    Log.v("onSuccess","dsdsds");

                }
            });
        }
        else
        {
            Loader.hideLoading();
            Toast.makeText(context, "No Internet connection", Toast.LENGTH_SHORT).show();
        }

        return searchResponseMutableLiveData;
    }
}
