// Stand-in for Google Play Billing's ConsumeParams (billing.ConsumeRequest in this build): the
// purchase token to consume.
package billing;

public final class ConsumeRequest {
    public String purchaseToken;

    public ConsumeRequest(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }
}
