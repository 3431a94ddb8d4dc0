package co.weldania.core.types;

/** One paying user of the paid-users or user-status IQ result: VIP or not, the last recharge (epoch s) and its gems. */
public class PaidUser {
    public String jid;
    public boolean vip;
    public long rechargeTime;
    public int rechargedGems;
}
