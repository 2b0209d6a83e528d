/*
 * Carries the four strings of a package purchase: customer, payment mode, transaction and package.
 * The repository builds one with payment mode "inapp" and hands it to the purchase call of the API
 * service, and the setters let any field change afterwards.
 */
package app.melverex.Features.Subscription.Model;

public class PurchaseRequest {
    private String customer_id;
    private String pay_mode;
    private String transaction_id;
    private String package_id;

    /**
     * The arguments run customer, pay mode, transaction, package, which is the order the
     * repository passes them in.
     */
    public PurchaseRequest(String customer_id, String pay_mode, String transaction_id, String package_id) {
        this.customer_id = customer_id;
        this.pay_mode = pay_mode;
        this.transaction_id = transaction_id;
        this.package_id = package_id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getPay_mode() {
        return pay_mode;
    }

    public void setPay_mode(String pay_mode) {
        this.pay_mode = pay_mode;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    public String getPackage_id() {
        return package_id;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }
}
