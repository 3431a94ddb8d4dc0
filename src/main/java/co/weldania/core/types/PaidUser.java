package co.weldania.core.types;

/** One paying user of the paid-users or user-status IQ result. */
public class PaidUser {
    public String jid;
}
