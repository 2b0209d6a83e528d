/*
 * Links a screen to WebSeriesRepository: init fetches the shared repository, requestWebSeries
 * starts a request and stores the LiveData it returns, and getWebSeriesResponse hands that
 * LiveData out. Calls must come in that order: without init the repository is null, and before any
 * request the getter returns null.
 */
package app.melverex.Features.WebSeries.ViewModel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.melverex.Features.WebSeries.Model.WebSeriesResponse;
import app.melverex.Features.WebSeries.Repository.WebSeriesRepository;
import app.melverex.Utils.ConnectionDetector;

public class WebSeriesView_Model extends ViewModel {

    private ConnectionDetector cd;
    private WebSeriesRepository webSeriesRepository;
    private MutableLiveData<WebSeriesResponse> webSeriesResponseMutableLiveData;
    private Context context;

    public WebSeriesView_Model(Context context) {
        this.context = context;
        cd = new ConnectionDetector(context);

    }

    public void init(Context context) {
        // A retained model outlives the activity that made it, so each caller hands in its own.
        this.context = context;
        webSeriesRepository = WebSeriesRepository.getInstance(context);
    }

    public void requestWebSeries(String movie_id, String status) {
        // Each call replaces the stored LiveData with a new one, so observers attached to the
        // previous one get nothing from this request.
        webSeriesResponseMutableLiveData = webSeriesRepository.requestWebSeries(movie_id, status);
    }

    public LiveData<WebSeriesResponse> getWebSeriesResponse() {
        // Null until requestWebSeries has run; fetch it again after each request to observe the
        // newest reply.
        return webSeriesResponseMutableLiveData;
    }

}
