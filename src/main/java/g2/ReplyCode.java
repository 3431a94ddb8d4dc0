package g2;

/** The match IQ result's code. */
public enum ReplyCode {
    success, paymentRequired
}
