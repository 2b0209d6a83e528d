package app.melverex.Features.Common.ViewModel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.melverex.Features.Common.Model.PageDetailsResponse;
import app.melverex.Features.Common.Repository.CommonRepository;
import app.melverex.Utils.ConnectionDetector;

/**
 * Holds the page-details LiveData for CommonActivity across configuration changes.
 */
public class CommonView_Model extends ViewModel {
    private ConnectionDetector cd;
    private CommonRepository commonRepository;
    private MutableLiveData<PageDetailsResponse> pageDetailsResponseMutableLiveData;


    private Context context;

    public CommonView_Model(Context context) {
        this.context = context;
        cd = new ConnectionDetector(context);
    }

    /**
     * Must be called before requestPageDetails, or commonRepository is null.
     */
    public void init(Context context) {
        // A retained model outlives the activity that made it, so each caller hands in its own.
        this.context = context;
        commonRepository = CommonRepository.getInstance(context);
    }


    public void requestPageDetails(String slug) {
        // Each call replaces the LiveData, so observers attached to an older one get no further
        // values.
        pageDetailsResponseMutableLiveData = commonRepository.requestPageDetails(slug);
    }

    /**
     * Null until requestPageDetails has been called.
     */
    public LiveData<PageDetailsResponse> getPageDetailsResponse() {
        return pageDetailsResponseMutableLiveData;
    }


}
