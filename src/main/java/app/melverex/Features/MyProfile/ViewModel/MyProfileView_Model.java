/*
 * Holds the profile and update-profile LiveData that MyProfileRepository produces, so the UI can
 * observe them. init is the only place the repository is obtained, so it must run before either
 * request method. Each request swaps in a new LiveData, so a caller has to fetch it again through
 * the getter after every request.
 */
package app.melverex.Features.MyProfile.ViewModel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.melverex.Features.MyProfile.Model.MyProfileResponse;
import app.melverex.Features.MyProfile.Model.UpdateProfileResponse;
import app.melverex.Features.MyProfile.Repository.MyProfileRepository;
import app.melverex.Utils.ConnectionDetector;

public class MyProfileView_Model extends ViewModel {
    private MutableLiveData<MyProfileResponse> myProfileResponseMutableLiveData;
    private MutableLiveData<UpdateProfileResponse> updateProfileResponseMutableLiveData;

    private ConnectionDetector cd;

    private MyProfileRepository myProfileRepository;

    private Context context;

    public MyProfileView_Model(Context context_)
    {
        context = context_;
        cd = new ConnectionDetector(context);
    }

    public void init(Context context)
    {
        // A retained model outlives the activity that made it, so each caller hands in its own.
        this.context = context;
        // Also replaces the repository's shared context with this one.
        myProfileRepository = MyProfileRepository.getInstance(context);
    }

    public void requestMyProfile(String user_id)
    {
        // Replaces the previous LiveData; observers still attached to the old one receive nothing
        // from this request.
        myProfileResponseMutableLiveData = myProfileRepository.requestMyProfile(user_id);
    }

    public void requestUpdateProfile(String id, String name, String email)
    {
        // Same swap as requestMyProfile, for the update result.
        updateProfileResponseMutableLiveData = myProfileRepository.requestUpdateProfile(id, name, email);
    }

    /**
     * Null until requestMyProfile has run.
     */
    public LiveData<MyProfileResponse> getMyProfileResponse()
    {
        return myProfileResponseMutableLiveData;
    }

    /**
     * Null until requestUpdateProfile has run.
     */
    public LiveData<UpdateProfileResponse> getUpdateProfileResponse()
    {
        return updateProfileResponseMutableLiveData;
    }
}
