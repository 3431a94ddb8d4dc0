/*
 * Stand-in for the help-center SDK's core (not served): a small working replacement. It keeps the
 * signed-in user (id, tags, custom data), tells registered listeners when init is done, and shows
 * the chosen entrance in GarriMexActivity.
 */
package net.garrimex.init;

import android.content.Context;
import android.content.Intent;

import net.garrimex.config.ApiConfig;
import net.garrimex.config.LoginConfig;
import net.garrimex.event.AsyncEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GarriMexSupport {
    public static final String EVENT_INITIALIZATION = "initialization";

    static Context appContext;
    static LoginConfig loginConfig;
    static ApiConfig shownConfig;
    static boolean showing;
    private static final Map<String, List<AsyncEventListener>> listeners = new HashMap<>();

    private GarriMexSupport() {
    }

    public static synchronized void registerAsyncEventListener(String eventType, AsyncEventListener listener) {
        List<AsyncEventListener> list = listeners.get(eventType);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(eventType, list);
        }
        list.add(listener);
    }

    public static void init(Context context, String appKey, String domain, String appId) {
        List<AsyncEventListener> toCall;
        synchronized (GarriMexSupport.class) {
            appContext = context.getApplicationContext();
            List<AsyncEventListener> list = listeners.get(EVENT_INITIALIZATION);
            toCall = list == null ? new ArrayList<>() : new ArrayList<>(list);
        }
        for (AsyncEventListener listener : toCall) {
            listener.onAsyncEventReceived("{\"isSuccess\":true,\"appId\":\"" + appId + "\"}", result -> { });
        }
    }

    public static synchronized void login(LoginConfig config) {
        loginConfig = config;
    }

    public static synchronized LoginConfig getLoginConfig() {
        return loginConfig;
    }

    /** Opens the entrance; before init there is no context to open it from, as in the SDK. */
    public static void show(ApiConfig config) {
        Context context;
        synchronized (GarriMexSupport.class) {
            shownConfig = config;
            context = appContext;
        }
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, GarriMexActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(GarriMexActivity.EXTRA_ENTRANCE, config.entranceId);
        intent.putExtra(GarriMexActivity.EXTRA_WELCOME, config.welcomeMessage);
        context.startActivity(intent);
    }

    public static synchronized boolean isGarriMexShowing() {
        return showing;
    }
}
