package com.google.firebase.messaging;

import android.os.Bundle;

import payment.PaymentConfigBuilder;

/**
 * The extras of a purchase (the project's own, parked here by the shrinker): l() starts a
 * PaymentConfigBuilder, and a holds its values under the keys the payment channels read
 * ("source", "origin", "source_type", "targetJid", "sid"). Unset values are left out.
 */
public final class n_2 {
    public final Bundle a = new Bundle();

    public n_2(PaymentConfigBuilder builder) {
        put("source", builder.source);
        put("origin", builder.origin);
        put("source_type", builder.pageName);
        put("targetJid", builder.targetJid);
        put("sid", builder.sessionId);
    }

    public static PaymentConfigBuilder l() {
        return new PaymentConfigBuilder();
    }

    private void put(String key, String value) {
        if (value != null) {
            a.putString(key, value);
        }
    }
}
