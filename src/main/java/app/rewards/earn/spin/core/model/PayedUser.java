/*
 * Plain holder for one paid-out winner. Every field is a String, so amount keeps whatever text it
 * was given, and userImage and transactionId can be set but have no getters.
 */
package app.rewards.earn.spin.core.model;

/**
 * One entry of assets/paid_user.json, shown in the winners ticker.
 */
public class PayedUser {
    public String name;
    public String mobileNumber;
    public String amount;
    public String userImage;
    public String transactionId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
