/*
 * Holds the home screen's latest request results and forwards each request to the shared
 * repository. init must be called before either request method, because only init obtains the
 * repository. Each request replaces the stored LiveData, so a screen must read the getter again
 * after each request to observe the new result.
 */
package app.melverex.Features.Home.ViewModel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.melverex.Features.Home.Model.CategoryWiseVideoListResponse;
import app.melverex.Features.Home.Model.HomeCategoryResponse;
import app.melverex.Features.Home.Repository.HomeRepository;
import app.melverex.Utils.ConnectionDetector;

public class HomeView_Model extends ViewModel {
    private HomeRepository homeRepository;
    private MutableLiveData<HomeCategoryResponse> homeCategoryResponseMutableLiveData;
    private MutableLiveData<CategoryWiseVideoListResponse> categoryWiseVideoListResponseMutableLiveData;
    private ConnectionDetector cd;
    private Context context;

    public HomeView_Model(Context context) {
        this.context = context;
        cd = new ConnectionDetector(context);
    }

    public void init(Context context) {
        // A retained model outlives the activity that made it, so each caller hands in its own.
        this.context = context;
        homeRepository = HomeRepository.getInstance(context);
    }

    public void requestHomeCategory() {
        // Replaces the earlier LiveData, so an observer still attached to the old one gets nothing
        // from this request.
        homeCategoryResponseMutableLiveData = homeRepository.requestHomeCategory();
    }

    public void requestHomeCategoryWiseVideoList(String categoryId, String type) {
        // Same pattern as requestHomeCategory; the getter below returns null until this has run
        // once.
        categoryWiseVideoListResponseMutableLiveData = homeRepository.requestHomeCategoryWiseVideoList(categoryId, type);
    }

    /**
     * Null until requestHomeCategory has run.
     */
    public LiveData<HomeCategoryResponse> getHomeCategoryResponse() {
        return homeCategoryResponseMutableLiveData;
    }

    public LiveData<CategoryWiseVideoListResponse> getHomeCategoryWiseVideoListResponse() {
        return categoryWiseVideoListResponseMutableLiveData;
    }

}
