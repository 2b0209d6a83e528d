package app.melverex.Features.VideoDetails.ViewModel;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Always builds a VideoDetailsView_Model whatever class is asked for, so it only suits that
 * ViewModel.
 */
public class VideoDetailsViewModel_Factory implements ViewModelProvider.Factory {
    private Context context;

    public VideoDetailsViewModel_Factory(Context context) {
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The cast is unchecked, so asking for another ViewModel class fails with a
        // ClassCastException at the caller.
        return (T) new VideoDetailsView_Model(context);
    }
}
