/*
 * ViewModelProvider factory that builds UpComingView_Model with the Context it was given.
 */
package app.melverex.Features.UpComing.ViewModel;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class UpComingViewModel_Factory implements ViewModelProvider.Factory {

    private Context context;

    public UpComingViewModel_Factory(Context context){
        this.context=context;

    }
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Returns UpComingView_Model whatever class is requested; the unchecked cast holds only
        // when modelClass is that class or a supertype of it.
        return ((T) new UpComingView_Model(context));
    }
}
