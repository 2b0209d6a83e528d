/*
 * Screen-side holder for the upcoming-videos result, delegating the fetch to the shared
 * UpComingRepository. init must run before requestUpComing, because the repository is set only
 * there. Each request swaps in a new LiveData from the repository, so a screen has to fetch and
 * observe it again after every request.
 */
package app.melverex.Features.UpComing.ViewModel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.melverex.Features.UpComing.Model.UpComingResponse;
import app.melverex.Features.UpComing.Repository.UpComingRepository;
import app.melverex.Utils.ConnectionDetector;

public class UpComingView_Model extends ViewModel {
    private UpComingRepository upComingRepository;
    private Context context;
    private MutableLiveData<UpComingResponse> upComingResponseMutableLiveData;
    private ConnectionDetector cd;

    public UpComingView_Model(Context applicationContext) {
        context = applicationContext;
        cd = new ConnectionDetector(applicationContext);
    }

    public void init(Context context) {
        // A retained model outlives the activity that made it, so each caller hands in its own.
        this.context = context;
        upComingRepository = UpComingRepository.getInstance(context);
    }

    public void requestUpComing(String user_id,String category_id) {
        // Replaces the previous LiveData; observers still attached to the old one receive nothing
        // from this request.
        upComingResponseMutableLiveData = upComingRepository.requestUpComing(user_id,category_id);
    }

    /**
     * Null until requestUpComing has run.
     */
    public LiveData<UpComingResponse> getUpComingResponse() {
        return upComingResponseMutableLiveData;
    }

}
