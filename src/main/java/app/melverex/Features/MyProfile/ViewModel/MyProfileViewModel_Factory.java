/*
 * Builds MyProfileView_Model with the factory's context, whatever class is requested.
 */
package app.melverex.Features.MyProfile.ViewModel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class MyProfileViewModel_Factory implements ViewModelProvider.Factory {
    private Context context;
    public MyProfileViewModel_Factory(Context context_)
    {
        context =context_;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is ignored; the cast is unchecked, so requesting any other type fails where
        // the result is used.
        return (T) new MyProfileView_Model(context);
    }
}
