// Stand-in for Google Play Billing's internal helper zzc: zzn logs a warning, zzh reads the billing
// result an activity returned ("RESPONSE_CODE", "DEBUG_MESSAGE"; 6 ERROR without data).
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.util.Log;

import com.android.billingclient.api.h_2;

public final class zzc {
    public static void zzn(String tag, String message) {
        Log.w(tag, message);
    }

    public static h_2 zzh(Intent data, String tag) {
        if (data == null || data.getExtras() == null) {
            zzn(tag, "Got null intent!");
            return new h_2(6, "An internal error occurred.");
        }
        return new h_2(data.getIntExtra("RESPONSE_CODE", 6), data.getStringExtra("DEBUG_MESSAGE"));
    }
}
