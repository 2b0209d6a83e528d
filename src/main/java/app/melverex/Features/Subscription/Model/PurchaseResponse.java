/*
 * Gson fills the purchase reply's responseCode and responseText; absent keys leave 0 and null, and
 * the class only exposes them.
 */
package app.melverex.Features.Subscription.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the purchase reply.
 */
public class PurchaseResponse {
    @SerializedName("responseCode")
    private int responseCode;
    @SerializedName("responseText")
    private String responseText;

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseText() {
        return responseText;
    }
}
