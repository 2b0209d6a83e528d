/*
 * Whatever class is asked for, create returns a HomeView_Model built with the stored Context, so
 * the unchecked cast only holds when HomeView_Model is requested.
 */
package app.melverex.Features.Home.ViewModel;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class HomeViewModel_Factory implements ViewModelProvider.Factory {

    private Context context;

    public HomeViewModel_Factory(Context context) {
        this.context = context;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new HomeView_Model(context);
    }
}
