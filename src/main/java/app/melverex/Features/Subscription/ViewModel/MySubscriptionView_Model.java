/*
 * Keeps the subscription screen's three results as LiveData and forwards each request to the
 * repository. init must run before any request, because the repository field is set only there.
 * Each request method replaces its field with the fresh LiveData the repository returns, so a
 * getter is only worth observing after the matching request.
 */
package app.melverex.Features.Subscription.ViewModel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.melverex.Features.Subscription.Model.MySubscriptionResponse;
import app.melverex.Features.Subscription.Model.PackageResponse;
import app.melverex.Features.Subscription.Model.PurchaseResponse;
import app.melverex.Features.Subscription.Repository.MySubscriptionRepository;
import app.melverex.Utils.ConnectionDetector;

public class MySubscriptionView_Model extends ViewModel {
    private Context context;
    private ConnectionDetector cd;
    private MySubscriptionRepository mySubscriptionRepository;
    private MutableLiveData<MySubscriptionResponse> mySubscriptionResponseMutableLiveData;
    private MutableLiveData<PackageResponse> packageResponseMutableLiveData;
    private MutableLiveData<PurchaseResponse> purchaseResponseMutableLiveData;

    public MySubscriptionView_Model(Context application) {
        this.context = application;
        cd = new ConnectionDetector(context);
    }

    public void init(Context context) {
        // A retained model outlives the activity that made it, so each caller hands in its own.
        this.context = context;
        // Calling getInstance also switches the repository's shared context to this one, so the
        // loader and toasts follow the latest init.
        mySubscriptionRepository = MySubscriptionRepository.getInstance(context);
    }

    public void requestMySubscription(String customerId) {
        // Call getMySubscriptionResponse after this to observe the new result; the previous
        // LiveData receives nothing further.
        mySubscriptionResponseMutableLiveData = mySubscriptionRepository.requestMySubscription(customerId);
    }

    public void requestPackageList(String customerId) {
        packageResponseMutableLiveData = mySubscriptionRepository.requestPackageList(customerId);
    }

    public void requestPackageBuy(String customerId,String transactionId,String packageId) {
        // The repository fixes the payment mode, so only the customer, transaction and package ids
        // pass through.
        purchaseResponseMutableLiveData = mySubscriptionRepository.requestPackageBuy(customerId,transactionId,packageId);
    }

    /**
     * Null until the matching request has run; observers attached to an older
     * value miss later results.
     */
    public LiveData<MySubscriptionResponse> getMySubscriptionResponse() {
        return mySubscriptionResponseMutableLiveData;
    }

    public LiveData<PackageResponse> getPackageListResponse() {
        return packageResponseMutableLiveData;
    }

    public LiveData<PurchaseResponse> getPackageBuyResponse() {
        return purchaseResponseMutableLiveData;
    }
}
