package co.weldania.core.types;

/** The match IQ result's code. */
public enum ReplyCode {
    success, paymentRequired
}
