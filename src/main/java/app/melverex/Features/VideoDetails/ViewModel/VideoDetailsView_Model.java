package app.melverex.Features.VideoDetails.ViewModel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.melverex.Features.VideoDetails.Model.VideoDetailsResponse;
import app.melverex.Features.VideoDetails.Repository.VideoDetailsRepository;

/**
 * init must run before requestVideoDetails, otherwise the repository is null.
 */
public class VideoDetailsView_Model extends ViewModel {
    private VideoDetailsRepository videoDetailsRepository;
    private MutableLiveData<VideoDetailsResponse> videoDetailsResponseMutableLiveData;
    private Context context;

    /**
     * The constructor only stores the context; the repository is made in init.
     */
    public VideoDetailsView_Model(Context context) {
        this.context = context;
    }

    public void init(Context context) {
        // A retained model outlives the activity that made it, so each caller hands in its own.
        this.context = context;
        // The repository is shared process-wide, so this also swaps its context for every other
        // user.
        videoDetailsRepository = VideoDetailsRepository.getInstance(context);
    }

    /**
     * Replaces the held LiveData, so observe getVideoDetailsResponse after each request.
     */
    public void requestVideoDetails(String user_id, String video_id, String type) {
        // Each call brings a new LiveData, so observers of the old one get nothing more.
        videoDetailsResponseMutableLiveData = videoDetailsRepository.requestVideoDetails(user_id, video_id, type);
    }

    /**
     * Null until requestVideoDetails has run.
     */
    public LiveData<VideoDetailsResponse> getVideoDetailsResponse() {
        return videoDetailsResponseMutableLiveData;
    }
}
