/*
 * Sends the customer id, under "customer_id", to ask for that customer's current subscription.
 */
package app.melverex.Features.Subscription.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the my-subscription call.
 */
public class MySubscriptionRequest {
    @SerializedName("customer_id")
    private String customer_id;

    public MySubscriptionRequest(String customer_id) {
        this.customer_id = customer_id;
    }
}
