// Stand-in for Google Play Billing's Purchase under the name this build calls it (p_2).
package com.android.billingclient.api;

import org.json.JSONException;

public final class p_2 extends Purchase {
    public p_2(String originalJson, String signature) throws JSONException {
        super(originalJson, signature);
    }
}
