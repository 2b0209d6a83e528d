/*
 * Lists purchasable packages, buys one through the store's in-app billing AIDL service, and
 * reports the purchase to the backend. onCreate sets up the view model and binds the billing
 * service asynchronously, so inAppBillingService stays null until onServiceConnected runs.
 * onResume reloads the package list. When the service is already connected, it also queries SKU
 * details on a background thread and only logs them. Tapping a package records its id in packageId
 * and launches the buy intent with request code 1003. onActivityResult parses the purchase JSON,
 * consumes the token, sends user id, token and packageId to the view model, and closes the screen
 * on the reply.
 */
package app.melverex.Features.Subscription.Activity;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.melverex.Features.Auth.Activity.LoginActivity;
import app.melverex.Features.Subscription.Adapter.PackageListAdapter;
import app.melverex.Features.Subscription.Model.PackageResponse;
import app.melverex.Features.Subscription.Model.PurchaseResponse;
import app.melverex.Features.Subscription.ViewModel.MySubscriptionViewModel_Factory;
import app.melverex.Features.Subscription.ViewModel.MySubscriptionView_Model;
import app.melverex.R;
import app.melverex.Utils.BaseActivity;
import app.melverex.Utils.SharedPrefHelper;
import app.melverex.databinding.PackageListActivityBinding;

import com.android.vending.billing.IInAppBillingService;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PackageListActivity extends BaseActivity {
    private static final String TAG = "PackageListActivity";
    PackageListActivityBinding binding;

    Context mContext;

    MySubscriptionView_Model mySubscriptionView_model;

    /**
     * Null until binding completes and again after a disconnect. While it is null, Buyitem and the
     * SKU query do nothing.
     */
    IInAppBillingService inAppBillingService;
    ServiceConnection serviceConnection;
    /**
     * Set when a package is tapped and read in onActivityResult. It is a plain field and is not
     * saved in instance state.
     */
    String packageId = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.package_list_activity);
        mContext = PackageListActivity.this;


        // init must run before loadData issues its package requests.
        mySubscriptionView_model = ViewModelProviders.of(this, new MySubscriptionViewModel_Factory(this)).get(MySubscriptionView_Model.class);
        mySubscriptionView_model.init(this);

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });




        // These callbacks arrive later on the main thread, so onResume can still find
        // inAppBillingService null.
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceDisconnected(ComponentName name) {
                inAppBillingService = null;
                Log.e("PackageListActivity","DDDDDDDD");
            }

            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                inAppBillingService = IInAppBillingService.Stub.asInterface(service);
                Log.e("PackageListActivity","GGGGGGGGGG");
            }
        };
        // The explicit package is needed because bindService rejects implicit service intents from
        // Android 5.0 on.
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        intent.setPackage("com.android.vending");
        bindService(intent, serviceConnection, BIND_AUTO_CREATE);



    }

    @Override
    protected void onResume() {
        super.onResume();

        // loadData runs on every resume. Each resume therefore sends a new package request and
        // registers another observer.
        loadData();
        if (inAppBillingService != null)
        {
            Log.e("PackageListActivity","TTTTTTTTTTT");
            // getSkuDetails is a blocking remote call, so it runs off the main thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    ArrayList<String> skuList = new ArrayList<String>();
                    // These SKU ids are fixed here; the details fetched for them are only logged.
                    skuList.add("mdepbp200c01gp");
                    skuList.add("mdepbp200c30gp");

                    Bundle querySkus = new Bundle();
                    querySkus.putStringArrayList("ITEM_ID_LIST", skuList);

                    try {
                        // The call uses billing API version 3 and item type "inapp". A
                        // RESPONSE_CODE of 0 is the success code of this API.
                        Bundle skuDetails = inAppBillingService.getSkuDetails(3, getPackageName(), "inapp", querySkus);
                        int response = skuDetails.getInt("RESPONSE_CODE");
                        if (response == 0)
                        {
                            Log.e("PackageListActivity","IIIIIIIIIIIIIIIIII");
                            ArrayList<String> responseList
                                    = skuDetails.getStringArrayList("DETAILS_LIST");

                            for (String thisResponse : responseList)
                            {
                                // Each entry in DETAILS_LIST is a JSON string carrying productId
                                // and price.
                                JSONObject object = new JSONObject(thisResponse);
                                String sku = object.getString("productId");
                                String price = object.getString("price");
                                Log.e("PackageListActivity","SSSSSS  " +sku);
                            }
                        }
                        else
                        {
                            Log.e("PackageListActivity","QQQQQQQQQQQ");
                        }



                    } catch (JSONException | RemoteException e) {
                        // A malformed detail entry or a failed remote call ends the loop at that
                        // point.
                        e.printStackTrace();
                        Log.e("PackageListActivity","KKKKKKKKKKKKK");

                    }

                }
            }).start();
        }
        else
        {
            Log.e("PackageListActivity","MMMMMMMMMM");
        }
    }

    private void loadData()
    {

        // "0" is sent as the user id when none is stored. Each new value rebuilds the adapter.
        mySubscriptionView_model.requestPackageList(SharedPrefHelper.getSharedPreferencesString(this, "user_id","0"));
        mySubscriptionView_model.getPackageListResponse().observe(this, new Observer<PackageResponse>() {
            @Override
            public void onChanged(PackageResponse packageResponse)
            {
                // An empty package list shows the no-video panel instead of the list.
                if(packageResponse.getResponseData().size() > 0)
                {
                    binding.rlNoVideo.setVisibility(View.GONE);
                    binding.rvVideoList.setVisibility(View.VISIBLE);

                    PackageListAdapter adapter = new PackageListAdapter(PackageListActivity.this, packageResponse, new PackageListAdapter.onItemClickListener() {
                        @Override
                        public void selectItem(int pos)
                        {
                            // isPurchase "Y" applies to the whole response, so it blocks buying
                            // any package.
                            if(packageResponse.getIsPurchase().equals("Y"))
                            {
                                ToastInfo("You have already taken a subscription");
                            }
                            else
                            {
                                // With no stored user id, a tap opens login and closes this screen
                                // instead of buying.
                                if(!SharedPrefHelper.getSharedPreferencesString(PackageListActivity.this, "user_id","").equals(""))
                                {
                                    // packageId must be set before the buy flow starts, because
                                    // onActivityResult reads it when the store returns.
                                    packageId = packageResponse.getResponseData().get(pos).getId();
                                    Buyitem(packageResponse.getResponseData().get(pos).getGoogle_pay_sku_key());
                                }
                                else
                                {
                                    Intent intent = new Intent(PackageListActivity.this, LoginActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                            }
                        }
                    });

                    binding.rvVideoList.setAdapter(adapter);
                }
                else
                {
                    binding.rlNoVideo.setVisibility(View.VISIBLE);
                    binding.rvVideoList.setVisibility(View.GONE);
                }
            }
        });

    }

    private void Buyitem(String productId)
    {

        // While the service is not bound, a tap does nothing.
        if (inAppBillingService != null) {
            try {


                Log.v("PackageListActivity",productId);
                String developerPayload= "bGoa+V7g/yqDXvKRqq+JTFn4uQZbPiQJo4pf9RzJ";

                // The returned bundle holds a BUY_INTENT PendingIntent that launches the store's
                // purchase screen.
                Bundle buyIntentBundle = inAppBillingService.getBuyIntent(3, getPackageName(),
                        productId, "inapp",developerPayload );

                PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
                // Request code 1003 is the value onActivityResult matches.
                startIntentSenderForResult(pendingIntent.getIntentSender(),1003, new Intent(), 0,0,0);
            } catch (RemoteException | IntentSender.SendIntentException e) {
                Log.v("PackageListActivity",e.toString());
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding is skipped when the service never connected or has since disconnected.
        if (inAppBillingService != null) {
            this.unbindService(serviceConnection);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.v("PackageListActivity","PPPPPPPPPPPP");
        Log.v("PackageListActivity","PPPPPPPPPPPP111" + String.valueOf(requestCode));
        Log.v("PackageListActivity","PPPPPPPPPPPP222" + String.valueOf(resultCode));

        // Only the buy flow's result is handled. Results other than RESULT_OK are ignored without
        // a message.
        if(requestCode == 1003)
        {
            if (resultCode == RESULT_OK)
            {
                Log.v("PackageListActivity","OKKKKKKKKKK");
                Log.v("PackageListActivity","PPPPPPPPPPPP222" + data.getStringExtra("INAPP_PURCHASE_DATA"));
                // INAPP_PURCHASE_DATA is a JSON string that holds productId, orderId and
                // purchaseToken.
                final String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
                try {
                    JSONObject jo = new JSONObject(purchaseData);
                    String sku = jo.getString("productId");
                    String orderId = jo.getString("orderId");
                    String purchaseToken = jo.getString("purchaseToken");

                    // Consuming the token lets the same inapp SKU be bought again. This happens
                    // before the backend is told of the purchase.
                    inAppBillingService.consumePurchase(3, getPackageName(), jo.getString("purchaseToken"));

                    // An empty packageId means no tap was recorded in this instance, so the
                    // backend is not notified.
                    if(!packageId.equals(""))
                    {
                        mySubscriptionView_model.requestPackageBuy(SharedPrefHelper.getSharedPreferencesString(this, "user_id","0"),purchaseToken,packageId);
                        // Both response codes toast the server's text and close the screen.
                        mySubscriptionView_model.getPackageBuyResponse().observe(this, new Observer<PurchaseResponse>() {
                            @Override
                            public void onChanged(PurchaseResponse response) {
                                if(response.getResponseCode() == 1)
                                {
                                    ToastSuccess(response.getResponseText());
                                    finish();
                                }
                                else
                                {
                                    ToastSuccess(response.getResponseText());
                                    finish();
                                }
                            }
                        });
                    }
                    else
                    {
                        ToastError("Somethings went wrong");
                    }




                    try {
                        Log.e("PackageListActivity", "onPurchasesUpdated: purchaseToken RESULT " + purchaseData);
                    } catch (Exception e) {
                        Log.e("PackageListActivity", "onPurchasesUpdated: purchaseToken SKU ERROR 0");
                    }

                } catch (JSONException | RemoteException e) {
                    // A JSON parse error or a failed remote call both lead here. In either case
                    // the backend request is never made.
                    Toast.makeText(this, "Failed to parse purchase data.", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }
        }


    }
}
