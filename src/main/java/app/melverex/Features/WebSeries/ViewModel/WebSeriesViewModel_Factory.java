/*
 * Builds WebSeriesView_Model with the context given at construction, so a ViewModelProvider can
 * create a model whose constructor takes an argument.
 */
package app.melverex.Features.WebSeries.ViewModel;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class WebSeriesViewModel_Factory implements ViewModelProvider.Factory {

    private Context context;

    public WebSeriesViewModel_Factory(Context context) {
        this.context = context;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is not checked; a WebSeriesView_Model is returned whatever class is asked
        // for.
        return (T) new WebSeriesView_Model(context);
    }
}
