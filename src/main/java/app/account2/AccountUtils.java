/*
 * Static read-only helpers over the session's current account info. Each one reads
 * SessionManager.getInstance() again on every call, and returns 0 or false when the account info
 * or the nested account it needs is null, so callers never have to check for null.
 */
package app.account2;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

public final class AccountUtils {
    public static AccountUtils instance;

    /**
     * Compares as long, so a large balance cannot overflow; for example a balance of 50 gives true
     * for 30 and false for 60. With no account the balance is 0, so 0 passes and 1 fails.
     */
    public static boolean hasGemsAtLeast(int i) {
        return getGemsBalance() >= ((long) i);
    }

    public static long getGemsBalance() {
        VCProto.UserAccount userAccount = getUserAccount();
        if (userAccount != null) {
            return userAccount.gemsBalance;
        }
        return 0;
    }

    public static int getFreeMsgsBalance() {
        VCProto.UserAccount userAccount = getUserAccount();
        if (userAccount != null) {
            return userAccount.freeMsgsBalance;
        }
        return 0;
    }

    public static VCProto.AccountInfo getAccountInfo() {
        return SessionManager.getInstance().getAccountInfo();
    }

    public static long getGemsBalanceOf(VCProto.AccountInfo accountInfo) {
        VCProto.UserAccount userAccount;
        if (accountInfo != null && (userAccount = accountInfo.userAccount) != null) {
            return userAccount.gemsBalance;
        }
        return 0;
    }

    /**
     * Checks twice, once outside the lock and once inside, so only the first caller that gets the
     * lock creates the instance.
     */
    public static AccountUtils getInstance() {
        if (instance == null) {
            synchronized (AccountUtils.class) {
                if (instance == null) {
                    instance = new AccountUtils();
                }
            }
        }
        return instance;
    }

    public static VCProto.UserAccount getUserAccount() {
        return getAccountInfo() != null ? getAccountInfo().userAccount : null;
    }

    public static int getInviteVideoCounts() {
        // Falls back to 0 when there is no account info or no anchor account.
        VCProto.AnchorAccount anchorAccount = getAccountInfo() != null ? getAccountInfo().anchorAccount : null;
        return anchorAccount != null ? anchorAccount.inviteVideoCounts : 0;
    }

    public static boolean isLifetimeVip() {
        VCProto.UserAccount userAccount = getUserAccount();
        return userAccount != null && userAccount.isLifetimeVip;
    }

    /**
     * Only a grade above zero counts, so a grade of 0 or a negative grade is not prime.
     */
    public static boolean isPrimeMember() {
        VCProto.UserAccount userAccount;
        int i = 0;
        VCProto.AccountInfo accountInfo = getAccountInfo();
        if (accountInfo != null && (userAccount = accountInfo.userAccount) != null) {
            i = userAccount.primeGrade;
        }
        return i > 0;
    }

    /**
     * Zero and negative values are false.
     */
    public static boolean isPositive(int i) {
        return i > 0;
    }

    public static boolean isVip() {
        VCProto.UserAccount userAccount = getUserAccount();
        return userAccount != null && userAccount.isVip;
    }

    /** A superstar anchor's call screen shows the gems hint (a call with a superstar costs gems). */
    public static boolean shouldShowGemsHint(int superstar) {
        return isPositive(superstar);
    }

    /** Today's day of the week (Calendar.SUNDAY = 1 to SATURDAY = 7), in the default time zone. */
    public static int getDayOfWeek() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK);
    }
}
