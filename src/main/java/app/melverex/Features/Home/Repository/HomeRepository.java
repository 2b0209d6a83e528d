/*
 * Fetches the home category list and a category's video list from the REST service and hands each
 * result to the UI as LiveData. One shared instance is kept, and getInstance must run before
 * either request because it stores the Context and the connection checker that both requests read.
 * Each request shows the loader, checks connectivity, then runs the call on the IO scheduler and
 * delivers it on the main thread, publishing the last item when the stream completes. On error or
 * with no connection, the loader is hidden and a toast is shown instead of a value.
 */
package app.melverex.Features.Home.Repository;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import app.melverex.Features.Home.Model.CategoryWiseVideoListRequest;
import app.melverex.Features.Home.Model.CategoryWiseVideoListResponse;
import app.melverex.Features.Home.Model.HomeCategoryResponse;
import app.melverex.Utils.ConnectionDetector;
import app.melverex.Utils.Loader;
import app.melverex.rest.RestHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class HomeRepository {

    /**
     * Shared instance, created on the first getInstance call and reused after that.
     */
    public static HomeRepository responseRepository;
    /**
     * Static, so each getInstance call replaces the Context that both requests use for the loader
     * and toasts; the latest caller's Context wins.
     */
    static Context context;
    static ConnectionDetector cd;
    HomeCategoryResponse homeCategoryResponse;
    CategoryWiseVideoListResponse categoryWiseVideoListResponse;
    MutableLiveData<HomeCategoryResponse> homeCategoryResponseMutableLiveData = null;
    MutableLiveData<CategoryWiseVideoListResponse> categoryWiseVideoListResponseMutableLiveData = null;

    /**
     * Returns the same instance on every call but rebuilds the connection checker and swaps the
     * Context each time, so later loaders and toasts show on the screen that called most recently.
     */
    public static HomeRepository getInstance(Context context) {
        if (responseRepository == null) {
            responseRepository = new HomeRepository();
        }
        HomeRepository.context = context;
        cd = new ConnectionDetector(context);
        return responseRepository;
    }

    /**
     * Returns a fresh LiveData per call; observers of an earlier result never see later
     * responses.
     */
    public MutableLiveData<HomeCategoryResponse> requestHomeCategory() {

        // The loader is shown before the connectivity check, so both paths hide it: the offline
        // branch at once, the network path in onError or onComplete.
        Loader.showLoading(context);
        // Made before the check, so offline callers still get a LiveData (it never gets a value).
        homeCategoryResponseMutableLiveData = new MutableLiveData<>();
        if (cd.isConnectedToInternet()) {
            // Starting value for the reply: if the stream completes without any onNext, this empty
            // response is what observers receive.
            homeCategoryResponse = new HomeCategoryResponse();

            // The network call runs on the IO scheduler and its callbacks run on the main thread,
            // which lets onComplete call setValue and show toasts.
            RestHandler.getApiService().HOME_CATEGORY_RESPONSE_OBSERVABLE()
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<HomeCategoryResponse>() {
                        // This request's own LiveData and reply: a newer request may already have
                        // replaced the fields.
                        final MutableLiveData<HomeCategoryResponse> liveData = homeCategoryResponseMutableLiveData;
                        HomeCategoryResponse reply = homeCategoryResponse;

                        @Override
                        public void onNext(HomeCategoryResponse response) {
                            // Each emission overwrites the previous one, so only the last item is
                            // published, and only once the stream completes.
                            reply = response;
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The LiveData is left without a value here, so observers of this
                            // request get nothing on failure; the user sees only the error toast.
                            Loader.hideLoading();
                            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                            Log.v("Throwable", "" + e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                            // setValue must run on the main thread, and LiveData throws otherwise;
                            // the observeOn above guarantees that.
                            liveData.setValue(reply);
                            Loader.hideLoading();
                            Log.v("onSuccess", "dsdsds");
                        }
                    });
        } else {

            // Offline: the loader is hidden at once, and the LiveData returned below never
            // receives a value.
            Loader.hideLoading();
            Toast.makeText(context, "No Internet connection", Toast.LENGTH_SHORT).show();
        }
        return homeCategoryResponseMutableLiveData;
    }

    /**
     * Same flow as requestHomeCategory: a new LiveData per call, published once on
     * completion.
     */
    public MutableLiveData<CategoryWiseVideoListResponse> requestHomeCategoryWiseVideoList(String categoryId, String type) {

        Loader.showLoading(context);
        categoryWiseVideoListResponseMutableLiveData = new MutableLiveData<>();
        if (cd.isConnectedToInternet()) {
            categoryWiseVideoListResponse = new CategoryWiseVideoListResponse();

            // Both arguments go into the request body as given, with no check for null or empty
            // values.
            CategoryWiseVideoListRequest request = new CategoryWiseVideoListRequest(
                    categoryId, type
            );
            RestHandler.getApiService().CATEGORY_WISE_VIDEO_LIST_RESPONSE_OBSERVABLE(request)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<CategoryWiseVideoListResponse>() {
                        // This request's own LiveData and reply: a newer request may already have
                        // replaced the fields.
                        final MutableLiveData<CategoryWiseVideoListResponse> liveData = categoryWiseVideoListResponseMutableLiveData;
                        CategoryWiseVideoListResponse reply = categoryWiseVideoListResponse;

                        @Override
                        public void onNext(CategoryWiseVideoListResponse response) {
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
                            // Publishes the reply captured for this request, or the empty
                            // placeholder if nothing was emitted.
                            liveData.setValue(reply);
                            Loader.hideLoading();
                            Log.v("onSuccess", "dsdsds");
                        }
                    });
        } else {

            Loader.hideLoading();
            Toast.makeText(context, "No Internet connection", Toast.LENGTH_SHORT).show();
        }
        return categoryWiseVideoListResponseMutableLiveData;
    }

}
