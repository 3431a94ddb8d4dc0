/*
 * Stand-in for the Facebook SDK (sign-in service, a plain stand-in): the SDK's settings under the
 * names the app calls. FacebookInitProvider sets the application context at start, as the SDK's own
 * provider does. a() = getApplicationContext(), b() = getApplicationId(), d() = getExecutor(),
 * e() = getGraphDomain(); o, p, q are feature switches the app turns on; t is the Facebook domain.
 */
package com.facebook;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class FacebookSdk {
    public static final FacebookSdk a = new FacebookSdk();
    public static volatile boolean o;
    public static volatile boolean p;
    public static volatile boolean q;
    public static final String t = "facebook.com";

    private static volatile Context applicationContext;
    private static volatile String applicationId = "";
    private static final Executor executor = Executors.newSingleThreadExecutor();

    private FacebookSdk() {
    }

    public static void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
        int id = context.getResources().getIdentifier("facebook_app_id", "string", context.getPackageName());
        if (id != 0) {
            applicationId = context.getString(id);
        }
    }

    public static Context a() {
        return applicationContext;
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static String b() {
        return applicationId;
    }

    public static Executor d() {
        return executor;
    }

    public static String e() {
        return "m." + t;
    }
}
