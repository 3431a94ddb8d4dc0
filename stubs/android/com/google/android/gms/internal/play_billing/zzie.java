// Stand-in for Google Play Billing's internal error reasons (zzie); zza() is the logged code.
package com.google.android.gms.internal.play_billing;

public enum zzie {
    EXECUTE_ASYNC_TIMEOUT(27),
    ERROR_IN_ACTIVITY_RESULT(35);

    private final int code;

    zzie(int code) {
        this.code = code;
    }

    public int zza() {
        return code;
    }
}
