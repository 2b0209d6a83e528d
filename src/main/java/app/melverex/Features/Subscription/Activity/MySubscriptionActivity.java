/*
 * Shows the stored user's current subscription. onCreate binds the layout and builds the view
 * model through its factory. It calls init before any request, renders the fixed terms text and
 * strikes through the old price. It then requests the subscription for the stored user id and
 * observes the reply. A response code of 1 fills and shows the details panel, and any other code
 * shows the not-found panel.
 */
package app.melverex.Features.Subscription.Activity;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.melverex.Features.Subscription.Model.MySubscriptionResponse;
import app.melverex.Features.Subscription.ViewModel.MySubscriptionViewModel_Factory;
import app.melverex.Features.Subscription.ViewModel.MySubscriptionView_Model;
import app.melverex.R;
import app.melverex.Utils.SharedPrefHelper;
import app.melverex.databinding.MySubcriptionBinding;

public class MySubscriptionActivity extends AppCompatActivity {

    MySubcriptionBinding binding;

    Context mContext;

    MySubscriptionView_Model mySubscriptionView_model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.my_subcription);
        mContext = MySubscriptionActivity.this;


        // The factory gets this activity as its Context, and init passes the same activity to the
        // model again.
        mySubscriptionView_model = ViewModelProviders.of(this, new MySubscriptionViewModel_Factory(this)).get(MySubscriptionView_Model.class);
        mySubscriptionView_model.init(this);


        String text = getResources().getString(R.string.subscription_text);

        binding.tvTermsText.setText(Html.fromHtml(text));

        // OR-ing in the flag adds strike-through while keeping the view's existing paint flags.
        binding.tvOldPrice.setPaintFlags(binding.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });



        // An empty string is sent as the user id when none is stored.
        mySubscriptionView_model.requestMySubscription(SharedPrefHelper.getSharedPreferencesString(this, "user_id",""));

        mySubscriptionView_model.getMySubscriptionResponse().observe(this, new Observer<MySubscriptionResponse>() {
            @Override
            public void onChanged(MySubscriptionResponse response)
            {
                // Only code 1 fills the details panel; every other code swaps it for the not-found
                // panel.
                if(response.getResponseCode() == 1)
                {
                    binding.rlNotFound.setVisibility(View.GONE);
                    binding.rlDetails.setVisibility(View.VISIBLE);
                    binding.tvDescription.setText(response.getResponseData().getPackage_description());


                    // The check is a string match, so "0.00" hides the old price, while "499.00"
                    // is shown as "₹499.00". A value written as "0" would also still be shown.
                    if(response.getResponseData().getPurchase_amount().equals("0.00"))
                    {
                        binding.tvOldPrice.setVisibility(View.GONE);
                        binding.tvOldPrice.setText(response.getResponseData().getPurchase_amount());
                    }
                    else
                    {
                        binding.tvOldPrice.setVisibility(View.VISIBLE);
                        binding.tvOldPrice.setText("₹" + response.getResponseData().getPurchase_amount());
                    }


                    // The discounted price always gets the ₹ prefix, and the dates get their text
                    // labels.
                    binding.tvNewPrice.setText("₹" +response.getResponseData().getPurchase_discounted_amount());
                    binding.tvStartDate.setText("Start Date: " + response.getResponseData().getStart_date());
                    binding.tvEndDate.setText("End Date : " + response.getResponseData().getExpire_date());
                }
                else
                {
                    binding.rlNotFound.setVisibility(View.VISIBLE);
                    binding.rlDetails.setVisibility(View.GONE);
                }
            }
        });




    }

}
