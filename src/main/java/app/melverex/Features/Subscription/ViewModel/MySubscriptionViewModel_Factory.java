/*
 * Ignores the requested class and always builds a MySubscriptionView_Model with the context given
 * at construction, so the unchecked cast fits only that model type.
 */
package app.melverex.Features.Subscription.ViewModel;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class MySubscriptionViewModel_Factory implements ViewModelProvider.Factory {
    private Context context;

    public MySubscriptionViewModel_Factory(Context context) {
        this.context = context;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new MySubscriptionView_Model(context);
    }
}
