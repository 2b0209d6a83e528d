/*
 * Gson reads the package list reply into a purchase flag and a list of packages. Each package has
 * an id, a name, price fields, a description and an SKU key, all as strings.
 */
package app.melverex.Features.Subscription.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the package list reply; is_purchase is "Y" when the customer already has a
 * subscription.
 */
public class PackageResponse {

    /**
     * Held as a string, so test it with "Y".equals(...), which also gives false when the key is
     * absent and the field is null.
     */
    @SerializedName("is_purchase")
    private String isPurchase;

    /**
     * Null when the key is missing, so guard it before iterating or reading its size.
     */
    @SerializedName("responseData")
    private List<ResponseDataBean> responseData;

    public String getIsPurchase() {
        return isPurchase;
    }

    public List<ResponseDataBean> getResponseData() {
        return responseData;
    }

    /**
     * One package; amounts are strings as sent.
     */
    public static class ResponseDataBean {

        @SerializedName("id")
        private String id;

        @SerializedName("name")
        private String name;

        /**
         * amount, discounted and product_off are all text as sent, so parse them before any sum or
         * comparison.
         */
        @SerializedName("amount")
        private String amount;

        @SerializedName("discounted")
        private String discounted;

        @SerializedName("product_off")
        private String product_off;

        @SerializedName("description")
        private String description;

        /**
         * Read from google_pay_sku_key, and the getter keeps that JSON spelling.
         */
        @SerializedName("google_pay_sku_key")
        private String google_pay_sku_key;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAmount() {
            return amount;
        }

        public String getDiscounted() {
            return discounted;
        }

        public String getProduct_off() {
            return product_off;
        }

        public String getDescription() {
            return description;
        }

        public String getGoogle_pay_sku_key() {
            return google_pay_sku_key;
        }
    }
}
