/*
 * Holds the session state in static fields that every caller shares, such as the auth token that
 * HeaderInterceptor reads on each request. initSession must run first to load the device id. It
 * then clears the token and, through reset, restores the user fields to their defaults.
 * buildUserParam turns a user id into the form that is stored or compared here. When the id is
 * missing or a placeholder, it falls back to the current device id.
 */
package net.garrimex.common;

import android.content.Context;
import android.text.TextUtils;

import net.garrimex.config.GarriMexContext;
import net.garrimex.utils.DeviceUuidFactory;

public abstract class SessionConfig {
    public static String deviceId = "";
    public static String authToken = "";
    public static String userId = "";
    public static String userName = "";
    public static String userContact = "";
    public static String chatId = "";
    public static String extraJson = "{}";
    public static String sessionKey = "";
    public static int connectionState;
    public static String customInfo = "";

    /**
     * Trims the input, then percent-escapes only /, +, #, space and |. For example, " a b/c "
     * becomes "a%20b%2Fc", so the escaped id holds no literal | next to the separator added in
     * buildUserParam.
     */
    private static String escapeParam(String input) {
        String escapedInput = input.trim();
        escapedInput = escapedInput.replace("/", "%2F");
        escapedInput = escapedInput.replace("+", "%2B");
        escapedInput = escapedInput.replace("#", "%23");
        escapedInput = escapedInput.replace(" ", "%20");
        escapedInput = escapedInput.replace("|", "%7C");
        return escapedInput;
    }

    public static String buildUserParam(String uid) {
        String result;
        // A null or empty id, "0" or "-1" skips escaping and yields whatever deviceId holds at
        // this moment.
        if (isValidId(uid)) {
            String escapedId = escapeParam(uid);
            if (AppFlags.useDeviceIdPrefix) {
                result = com.google.protobuf.a_2.i(DeviceUuidFactory.id(GarriMexContext.getInstance().getContext()), "|", escapedId);
            } else {
                result = escapedId;
            }
        } else {
            result = deviceId;
        }
        return result;
    }

    public static boolean isParamChanged(String existingId, String incomingId) {
        return !TextUtils.equals(existingId, buildUserParam(incomingId));
    }

    public static void initSession(Context context) {
        deviceId = DeviceUuidFactory.id(context);
        authToken = "";
        reset();
    }

    /**
     * Leaves deviceId, authToken, sessionKey and connectionState untouched. chatId becomes "-1",
     * which isValidId rejects.
     */
    public static void reset() {
        userId = "anonymous";
        userName = "";
        chatId = "-1";
        extraJson = "{}";
        userContact = "";
        customInfo = "";
    }

    public static boolean isValidId(String input) {
        return !TextUtils.isEmpty(input) && !"0".equals(input) && !"-1".equals(input);
    }

    /**
     * An invalid id leaves deviceId as it was, because buildUserParam then returns the current
     * value. With useDeviceIdPrefix set, the stored value carries the device id prefix.
     */
    public static void setDeviceId(String deviceId) {
        SessionConfig.deviceId = buildUserParam(deviceId);
    }
}
