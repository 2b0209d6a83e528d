/*
 * Gson turns the my-subscription reply into a code and one nested subscription record. That record
 * holds the package text, the purchase and discounted amounts, and the start and expiry dates.
 */
package app.melverex.Features.Subscription.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the my-subscription reply; responseCode 1 means a subscription was found.
 */
public class MySubscriptionResponse {

    @SerializedName("responseCode")
    private int responseCode;

    /**
     * Null when the reply has no responseData key, so check it before calling the nested getters.
     */
    @SerializedName("responseData")
    private ResponseData responseData;

    public int getResponseCode() {
        return responseCode;
    }

    public ResponseData getResponseData() {
        return responseData;
    }

    /**
     * The current subscription; amounts and dates are strings as sent.
     */
    public static class ResponseData {

        @SerializedName("package_description")
        private String package_description;

        /**
         * Both amount fields stay strings. Any arithmetic or formatting needs a parse that copes
         * with null or non-numeric text.
         */
        @SerializedName("purchase_amount")
        private String purchase_amount;

        @SerializedName("purchase_discounted_amount")
        private String purchase_discounted_amount;

        /**
         * Start and expiry dates pass through as the server's text; nothing here parses or
         * compares them.
         */
        @SerializedName("start_date")
        private String start_date;

        @SerializedName("expire_date")
        private String expire_date;

        public String getPackage_description() {
            return package_description;
        }

        public String getPurchase_amount() {
            return purchase_amount;
        }

        public String getPurchase_discounted_amount() {
            return purchase_discounted_amount;
        }

        public String getStart_date() {
            return start_date;
        }

        public String getExpire_date() {
            return expire_date;
        }
    }
}
