/*
 * Builds a SearchView_Model with the factory's Context, whatever class is requested. The unchecked
 * cast only holds when the caller asks for SearchView_Model.
 */
package app.melverex.Features.Search.ViewModel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class SearchViewModel_Factory implements ViewModelProvider.Factory {
    private Context context;

    public SearchViewModel_Factory(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new SearchView_Model(context);
    }
}
