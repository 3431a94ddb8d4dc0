package payment;

/**
 * Where a purchase starts from: the source and origin tracked with it, the page that opens it
 * (pageName), the anchor it is for and the call session. com.google.firebase.messaging.n_2 turns
 * it into the extras each payment channel carries.
 */
public final class PaymentConfigBuilder {
    public String source;
    public String origin;
    public String pageName;
    public String targetJid;
    public String sessionId;
}
