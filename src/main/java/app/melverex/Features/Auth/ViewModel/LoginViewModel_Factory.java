/*
 * Builds the auth view model with the context given to this factory, ignoring the requested class
 * and always returning a LoginView_Model.
 */
package app.melverex.Features.Auth.ViewModel;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class LoginViewModel_Factory implements ViewModelProvider.Factory {

    private Context context;

    public LoginViewModel_Factory(Context context) {
        this.context = context;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new LoginView_Model(context);
    }
}
