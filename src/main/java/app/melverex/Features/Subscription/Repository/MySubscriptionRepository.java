/*
 * Runs three network calls for the subscription screen through the API service from RestHandler
 * and hands each result back as LiveData: current subscriptions, available packages and a package
 * purchase. getInstance must run first, because the requests use the context and connection
 * detector it sets. Each request shows the loader and checks connectivity, then subscribes on the
 * IO scheduler and observes on the main thread. The last onNext value is stored and is published
 * in onComplete. On error, or when offline, the loader is hidden, a toast appears and the returned
 * LiveData gets no value.
 */
package app.melverex.Features.Subscription.Repository;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import app.melverex.Features.Subscription.Model.MySubscriptionRequest;
import app.melverex.Features.Subscription.Model.MySubscriptionResponse;
import app.melverex.Features.Subscription.Model.PackageRequest;
import app.melverex.Features.Subscription.Model.PackageResponse;
import app.melverex.Features.Subscription.Model.PurchaseRequest;
import app.melverex.Features.Subscription.Model.PurchaseResponse;
import app.melverex.Utils.ConnectionDetector;
import app.melverex.Utils.Loader;
import app.melverex.rest.RestHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class MySubscriptionRepository {
    /**
     * Created on the first getInstance call and reused after that.
     */
    public static MySubscriptionRepository responseRepository;
    /**
     * Replaced by a new LiveData on each request, so observers of an earlier one never see later
     * results.
     */
    MutableLiveData<MySubscriptionResponse> mySubscriptionResponseMutableLiveData = null;
    /**
     * Reset to an empty response before each call, so if the stream completes without onNext, that
     * empty object is what gets published.
     */
    MySubscriptionResponse mySubscriptionResponse;
    MutableLiveData<PackageResponse> packageResponseMutableLiveData = null;
    PackageResponse packageResponse;
    MutableLiveData<PurchaseResponse> purchaseResponseMutableLiveData = null;
    PurchaseResponse purchaseResponse;

    /**
     * Shared by all requests and overwritten by every getInstance call, so it is the most recent
     * caller's context.
     */
    static Context context;
    static ConnectionDetector cd;      // flag for Internet connection status

    public static MySubscriptionRepository getInstance(Context _context) {
        if (responseRepository == null) {
            responseRepository = new MySubscriptionRepository();
        }
        context = _context;
        cd = new ConnectionDetector(context);
        return responseRepository;
    }

    public MutableLiveData<MySubscriptionResponse> requestMySubscription(String customerId) {
        // The loader is shown before the connectivity check, so both the online and the offline
        // branch have to hide it.
        Loader.showLoading(context);
        mySubscriptionResponseMutableLiveData = new MutableLiveData<MySubscriptionResponse>();
        if (cd.isConnectedToInternet()) {
            mySubscriptionResponse = new MySubscriptionResponse();
            MySubscriptionRequest mySubscriptionRequest = new MySubscriptionRequest(customerId);
            // The work runs on the IO scheduler and the callbacks run on the main thread, which
            // LiveData.setValue in onComplete requires.
            RestHandler.getApiService().MY_SUBSCRIPTION_RESPONSE_OBSERVABLE(mySubscriptionRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<MySubscriptionResponse>() {
                        @Override
                        public void onNext(@NonNull MySubscriptionResponse loginResponse) {
                            // Only keeps the value; nothing is published until onComplete.
                            mySubscriptionResponse = loginResponse;
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // On the error path the LiveData stays without a value, so observers
                            // get no callback and only the toast shows the message.
                            Loader.hideLoading();
                            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                            Log.v("Throwable", "" + e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                            // Publishes whatever was stored last, either the onNext value or the
                            // empty placeholder.
                            mySubscriptionResponseMutableLiveData.setValue(mySubscriptionResponse);
                            Loader.hideLoading();
                            Log.v("onSuccess", "dsdsds");
                        }
                    });
        } else {
            // Offline, the LiveData returned below never gets a value.
            Loader.hideLoading();
            Toast.makeText(context, "No Internet connection", Toast.LENGTH_SHORT).show();
        }
        return mySubscriptionResponseMutableLiveData;

    }

    /**
     * Follows the same flow as requestMySubscription: loader, connectivity check, IO call, then
     * publish on completion.
     */
    public MutableLiveData<PackageResponse> requestPackageList(String customerId) {
        Loader.showLoading(context);
        packageResponseMutableLiveData = new MutableLiveData<PackageResponse>();
        if (cd.isConnectedToInternet()) {
            packageResponse = new PackageResponse();
            PackageRequest packageRequest = new PackageRequest(customerId);
            RestHandler.getApiService().PACKAGE_RESPONSE_OBSERVABLE(packageRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<PackageResponse>() {
                        @Override
                        public void onNext(@NonNull PackageResponse loginResponse) {
                            packageResponse = loginResponse;
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            Loader.hideLoading();
                            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                            Log.v("Throwable", "" + e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                            // Runs on the main thread, and observers of this LiveData receive the
                            // package list here.
                            packageResponseMutableLiveData.setValue(packageResponse);
                            Loader.hideLoading();
                            Log.v("onSuccess", "dsdsds");
                        }
                    });
        } else {
            Loader.hideLoading();
            Toast.makeText(context, "No Internet connection", Toast.LENGTH_SHORT).show();
        }
        return packageResponseMutableLiveData;

    }

    /**
     * Follows the same flow for buying a package; the payment mode is fixed to "inapp" and the
     * caller supplies the transaction id.
     */
    public MutableLiveData<PurchaseResponse> requestPackageBuy(String customerId,String transactionId,String packageId) {
        Loader.showLoading(context);
        purchaseResponseMutableLiveData = new MutableLiveData<PurchaseResponse>();
        if (cd.isConnectedToInternet()) {
            purchaseResponse = new PurchaseResponse();
            PurchaseRequest purchaseRequest = new PurchaseRequest(customerId,"inapp",transactionId,packageId);
            RestHandler.getApiService().PURCHASE_RESPONSE_OBSERVABLE(purchaseRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<PurchaseResponse>() {
                        @Override
                        public void onNext(@NonNull PurchaseResponse loginResponse) {
                            purchaseResponse = loginResponse;
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            Loader.hideLoading();
                            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                            Log.v("Throwable", "" + e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                            // A purchase result reaches observers only after the call completes;
                            // on error no result arrives.
                            purchaseResponseMutableLiveData.setValue(purchaseResponse);
                            Loader.hideLoading();
                            Log.v("onSuccess", "dsdsds");
                        }
                    });
        } else {
            Loader.hideLoading();
            Toast.makeText(context, "No Internet connection", Toast.LENGTH_SHORT).show();
        }
        // Same rule as above: without a connection it never gets a value.
        return purchaseResponseMutableLiveData;

    }
}
