/*
 * Sends the customer id as "customer_id", so the package list reply can report that customer's
 * purchase state.
 */
package app.melverex.Features.Subscription.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the package list call.
 */
public class PackageRequest {
    @SerializedName("customer_id")
    private String customer_id;

    public PackageRequest(String customer_id) {
        this.customer_id = customer_id;
    }
}
