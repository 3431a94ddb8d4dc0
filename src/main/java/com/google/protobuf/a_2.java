package com.google.protobuf;

import app.account2.AccountUtils;
import app.analytics.EventTracker;
import app.analytics.params.EventParams;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.util.ParsableByteArray;

/**
 * The project's shared helpers that the shrinker moved here: event parameters and events, the VIP
 * check, and string building.
 */
public final class a_2 {

    private a_2() {
    }

    /** Common event parameters plus two pairs. */
    public static EventParams r(String key1, Object value1, String key2, Object value2) {
        EventParams params = EventTracker.createBaseParams();
        params.put(key1, value1);
        params.put(key2, value2);
        return params;
    }

    /** Sends eventName with the common parameters and one pair. */
    public static void s(String key, Object value, String eventName) {
        EventParams params = EventTracker.createBaseParams();
        params.put(key, value);
        EventTracker.sendEvent(eventName, params);
    }

    /** Sends eventName with the common parameters and two pairs. */
    public static void t(String key1, Object value1, String key2, Object value2, String eventName) {
        EventTracker.sendEvent(eventName, r(key1, value1, key2, value2));
    }

    /** Whether the signed-in user is VIP. */
    public static boolean u() {
        return AccountUtils.isVip();
    }

    public static void a(TrackOutput output, ParsableByteArray data, int length) {
        output.sampleData(data, length, C.DATA_TYPE_MEDIA);
    }

    public static String g(int value, String prefix) {
        return prefix + value;
    }

    public static String h(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String i(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String k(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }

    public static StringBuilder l(Object start) {
        return new StringBuilder(String.valueOf(start));
    }

    public static StringBuilder n(Object first, Object second) {
        return new StringBuilder(String.valueOf(first)).append(second);
    }
}
