package com.google.android.gms.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/**
 * The project's receiver registration for API 33 and up (moved here by the shrinker, one copy per
 * call site): app-internal receivers are registered as not exported.
 */
public final class a_2 {
    private a_2() {
    }

    private static void register(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void n(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        register(context, receiver, filter);
    }

    public static void r(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        register(context, receiver, filter);
    }

    public static void u(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        register(context, receiver, filter);
    }
}
