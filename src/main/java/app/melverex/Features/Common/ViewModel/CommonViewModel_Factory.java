/*
 * Lets ViewModelProvider build CommonView_Model, which needs a Context, by passing the stored one.
 * create ignores modelClass and always returns a CommonView_Model, cast unchecked to T.
 */
package app.melverex.Features.Common.ViewModel;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class CommonViewModel_Factory implements ViewModelProvider.Factory {
    private Context context;

    public CommonViewModel_Factory(Context context) {
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new CommonView_Model(context);
    }
}
