/*
 * Application class that sets up each process at launch. attachBaseContext reads the process name,
 * pins resources to one locale, and wraps the context in the webview process. onCreate then does
 * minimal WebView setup there and returns; in other processes it builds a worker thread,
 * preferences, chat, call, analytics and billing layers, subscribes to chat event streams, runs
 * version-upgrade steps, creates notification channels and starts the advertising-ID job. The
 * static instance, mainHandler and keepAliveTask let other classes reach back into the app, and
 * initLibraries registers a receiver that routes incoming calls by session role.
 */
package com.galtavik.happy;

import app.account2.SessionManager;
import app.analytics.EventTracker;
import app.zalrarix.ActionDispatcher;
import billing2.BillingManager;
import app.animation.MultiCallback;
import app.chat.util.ChatHelper;
import app.chat.util.MultiPurposeHandler;
import events.ChatEventType;
import app.chat.thread.ThreadItem;
import app.events.EventHub;
import loaders.ThreadQuery;
import app.codec.JsonCodec;
import app.config.AsyncFunctionZ;
import consumer.ResultConsumer;
import dispatch.LocaleHelper;
import download.MaterialDownloader;
import graphics.DrawableUtils;
import app.executor.TaskRunnable;
import chat.ChatEventFilter;
import flags.EventFlags;
import app.image.BitmapSubscriber;
import language.LanguageManager;
import app.prefs.ConfigPreferences;
import io.reactivex.plugins.RxJavaPlugins;
import startup.StartupHelper;
import tracking.ActivityLifecycleLogger;
import app.analytics2.NullAnalyticsTracker;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.LocaleList;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import androidx.loader.content.k_2;
import androidx.multidex.MultiDex;

import co.weldania.core.dao.DaoCore;
import co.weldania.xmpp.XMPPModule;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.topu.livechat.R;
import com.galtavik.happy.module.api.CallbackDispatcher;
import com.galtavik.happy.module.live.LiveRoomUtils;
import com.galtavik.happy.module.notify.MultiTypeHandler;
import com.galtavik.happy.module.notify.NotifyManager;
import com.galtavik.happy.utility.FileCache;
import com.galtavik.happy.utility.LocaleManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

public class MiApp extends Application {
    /**
     * Set in the constructor, so it is non-null before attachBaseContext and onCreate run;
     * initAnalytics reads resources through it.
     */
    public static MiApp instance;
    /** The application as a Context, for callers that only need one (set with instance). */
    public static android.content.Context appContext;
    public static String processLabel;
    /**
     * Main-looper handler: the call-in receiver posts call handling here, and keepAliveTask
     * re-posts itself on it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Started in onCreate only outside the webview process; its looper backs workerHandler, which
     * therefore stays null in the webview process.
     */
    public HandlerThread appThread;
    public k_2 workerHandler;
    public int pendingCount = 0;
    public boolean initialized = false;
    /**
     * Filled in attachBaseContext and again in onCreate from readProcessName.
     */
    public String processName;
    /**
     * Null until initLibraries registers it; that null check keeps a repeated call from
     * registering a second receiver.
     */
    public BroadcastReceiver callInReceiver;
    /**
     * Kind 1 task: first posted by initAnalytics, then each run re-posts this same object four
     * hours later.
     */
    public final HomeRevivalTask keepAliveTask = new HomeRevivalTask(this, 1);

    public MiApp() {
        instance = this;
        appContext = this;
    }

    /**
     * On API 28+ asks the platform; earlier, reads /proc/<pid>/cmdline. Any failure returns the
     * empty string, which matches no process-name check, so onCreate then takes the full
     * main-process path.
     */
    public static String readProcessName() {
        if (Build.VERSION.SDK_INT >= 28) {
            return getProcessName();
        }

        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/" + Process.myPid() + "/cmdline"),
                    "iso-8859-1"));
            int c;
            StringBuilder processName = new StringBuilder();
            // ISO-8859-1 maps each byte to one char; read() returns 0 at the NUL after the name
            // and -1 at end of stream, and both end the loop.
            while ((c = bufferedReader.read()) > 0) {
                processName.append((char) c);
            }
            return processName.toString();
        } catch (Exception e) {
            // ignore
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    // ignore
                }
            }
        }

        return "";
    }

    /**
     * Sets up chat SDK context references and metadata, the database, the XMPP module and the
     * call-in receiver; called from onCreate after XMPPCallManager is initialised, which the
     * receiver uses.
     */
    public final void initLibraries() {
        Context context = getApplicationContext();

        Timber.plant(new Timber.DebugTree());

        // First init chat-sdk
        BitmapSubscriber bitmapSubscriber = BitmapSubscriber.INSTANCE;
        Context context1 = getApplicationContext();
        bitmapSubscriber.contextRef = new WeakReference<>(context1.getApplicationContext());

        LanguageManager languageManager = LanguageManager.instance;
        languageManager.contextRef = new WeakReference<>(context);

        try {
            Map<String, ?> metaMap = bitmapSubscriber.getChatSdkPreferences().getAll();
            Bundle bundle = null;
            // Stored chat SDK preferences become the metadata only when there are more than one;
            // with zero or one entry the bundle stays null and the package's manifest meta-data is
            // read instead.
            if (metaMap.size() > 1) {
                bundle = new Bundle();
                for (String k : metaMap.keySet()) {
                    bundle.putString(k, (String) metaMap.get(k));
                }
            }
            languageManager.metaData = bundle;
            if (languageManager.metaData == null) {
                languageManager.metaData = languageManager.contextRef.get()
                        .getPackageManager()
                        .getApplicationInfo(languageManager.contextRef.get()
                                .getPackageName(), PackageManager.GET_META_DATA).metaData;
            }

            // Inside the try, so a NameNotFoundException from the meta-data lookup also skips
            // DaoCore.init; the exception is only printed.
            DaoCore.init(context);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        LanguageManager.instance.packageName = "com.topu.livechat";
        // The same version code, 21, that onCreate compares with and stores under
        // app_version_code.
        LanguageManager.instance.appVersion = 21;

        XMPPModule.activate(this);

        if (callInReceiver == null) {
            callInReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (TextUtils.equals("com.topu.chatsdkxmppadapter_action_callin", intent.getAction())) {
                        String callId = intent.getStringExtra("call_sid");

                        MiApp app = MiApp.this;
                        // Only roles 1 and 101 are acted on below; a call for any other role gets
                        // no reply unless the call manager flags it for rejection.
                        int currentStatus = SessionManager.getInstance().getRole();

                        // Order matters: a call the call manager flags is refused first, for any
                        // role; only then is a role-1 user whose stored anchor_status is 0 refused
                        // as offline.
                        if (XMPPCallManager.shared().isNeedReject(callId)) {
                            EventTracker.trackCallIn(callId, "app_receiver", LiveRoomUtils.getCallSourceById(callId),
                                    "anchor_connecting_with_other");
                            XMPPCallManager.shared().sendCallReject(callId);
                        } else if (currentStatus == 1 && ConfigPreferences.getInstance().getIntValue("anchor_status") == 0) {
                            XMPPCallManager.shared().sendCallReject(callId);
                            EventTracker.trackCallIn(callId, "app_receiver", LiveRoomUtils.getCallSourceById(callId), "anchor_setting_offline");
                        } else {
                            // Accepted calls go to the main thread: role 1 gets a TaskRunnable for
                            // the call id, role 101 gets HomeRevivalTask kind 0, which opens
                            // MiQcHomeActivity only when it has waiting work.
                            if (currentStatus == 1) {
                                app.mainHandler.post(new TaskRunnable(app, callId, 10, false));
                            } else if (currentStatus == 101) {
                                app.mainHandler.post(new HomeRevivalTask(app, 0));
                            }
                        }
                    }
                }
            };
            IntentFilter callInFilter = new IntentFilter("com.topu.chatsdkxmppadapter_action_callin");
            // -1000 equals IntentFilter.SYSTEM_LOW_PRIORITY, so when the action is broadcast
            // ordered this receiver runs after higher-priority ones.
            callInFilter.setPriority(-1000);
            // The export flag exists from API 33 and is required for apps targeting API 34+;
            // RECEIVER_NOT_EXPORTED keeps other apps from delivering this action.
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU){
                registerReceiver(callInReceiver, callInFilter, Context.RECEIVER_NOT_EXPORTED);
            }else {
                registerReceiver(callInReceiver, callInFilter);
            }
        }
    }

    @Override
    public final void attachBaseContext(Context base) {
        processName = readProcessName();

        // LocaleList exists only from API 24; older devices keep the base configuration unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Locale locale = LocaleHelper.toLocale(LocaleList.getDefault());
            Configuration resourcesConfig = new Configuration(base.getResources().getConfiguration());
            resourcesConfig.setLocales(new LocaleList(locale));
            base = base.createConfigurationContext(resourcesConfig);
        }

        // Only the webview process gets WebViewContextWrapper; every other process keeps the
        // locale-adjusted base.
        if (TextUtils.equals(processName, "com.topu.livechat:webview")) {
            base = new WebViewContextWrapper(base);
        }

        super.attachBaseContext(base);

        // Called after super.attachBaseContext, as the multidex library expects; on runtimes with
        // native multidex it returns without work.
        MultiDex.install(base);
    }

    /**
     * Called once from onCreate after initLibraries; besides analytics it starts the keep-alive
     * cycle and registers an activity lifecycle logger.
     */
    public final void initAnalytics() {

        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this);

        instance.getAppInstanceId()
                .addOnCompleteListener(new MultiTypeHandler(16));

        // First post of keepAliveTask; from here it repeats every four hours on mainHandler.
        mainHandler.post(keepAliveTask);

        NullAnalyticsTracker googleAndFacebookTracker = NullAnalyticsTracker.getInstance();

        String appToken = MiApp.instance.getString(R.string.adjust_token);
        // The environment is fixed to production for every build; the app token comes from string
        // resources, and setNeedsCost asks Adjust to include cost data in attribution.
        AdjustConfig config = new AdjustConfig(MiApp.instance, appToken,AdjustConfig.ENVIRONMENT_PRODUCTION);

        config.setNeedsCost(true);
        config.setOnAttributionChangedListener(new MultiPurposeHandler(googleAndFacebookTracker));

        Adjust.onCreate(config);
        MiApp.instance.registerActivityLifecycleCallbacks(new ActivityLifecycleLogger());
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        processName = readProcessName();

        // The webview process stops after WebView and Rx error setup, so appThread, workerHandler,
        // preferences and the chat layers never exist there.
        if (TextUtils.equals(processName, "com.topu.livechat:webview")) {
            // From API 28 each process using WebView needs its own data directory; the
            // process-name suffix keeps this one apart from the main process's.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WebView.setDataDirectorySuffix(processName);
            }
            RxJavaPlugins.setErrorHandler(new MultiCallback(20));

            return;
        }

        appThread = new HandlerThread("application_thread");
        appThread.start();

        workerHandler = new k_2(appThread.getLooper(), 4);

        registerActivityLifecycleCallbacks(new com.google.firebase.messaging.k_2(this, 1));

        final AsyncFunctionZ appInitializer = new AsyncFunctionZ(8);
        // Created under the class lock only if absent, so an instance made first elsewhere is
        // kept; all later getInstance() calls here rely on it existing.
        synchronized (ConfigPreferences.class) {
            if (ConfigPreferences.instance == null) {
                ConfigPreferences.instance = new ConfigPreferences(getApplicationContext(), appInitializer);
            }
        }

        LocaleManager.getInstance();

        DrawableUtils.context = getApplicationContext();

        XMPPCallManager.shared().init(getApplicationContext());

        initLibraries();

        MaterialDownloader.init(this);

        com.bumptech.glide.g.m(Observable.just("").map(new ResultConsumer(7)));
        initAnalytics();

        BillingManager.init();
        StartupHelper.init(this);

        MultiTypeHandler multiTypeHandler = MultiTypeHandler.getInstance();

        // Both pipelines subscribe on the io scheduler and deliver on the main thread; errors go
        // to JsonCodec(3) and completion does nothing. This one passes MessageAdded events that
        // clear every filter to MultiTypeHandler, the next passes DiscardMessage events to
        // CallbackDispatcher(17).
        ChatHelper.getEventsService().source()
                .filter(new CallbackDispatcher(12))
                .filter(new ActionDispatcher(ChatEventType.MessageAdded, 2))
                .filter(new ChatEventFilter(EventFlags.BASE | 8))
                .filter(new CallbackDispatcher(13))
                .filter(new CallbackDispatcher(14))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(multiTypeHandler, new JsonCodec(3), Functions.EMPTY_ACTION);

        ChatHelper.getEventsService().source()
                .filter(new CallbackDispatcher(15))
                .filter(new ActionDispatcher(ChatEventType.DiscardMessage, 2))
                .filter(new CallbackDispatcher(16))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackDispatcher(17), new JsonCodec(3), Functions.EMPTY_ACTION);

        // The chat layer's thread events reach the conversation lists (EventHub's callbacks) through
        // app.events.CallbackDispatcher: the row of a thread that got a message (onAdded), a removed thread (onRemoved).
        ChatHelper.getEventsService().source()
                .filter(new ActionDispatcher(ChatEventType.MessageAdded, 2))
                .map(event -> ThreadQuery.row(ChatHelper.mapItems(Collections.singletonList(event.thread), new ThreadItem()).get(0)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new app.events.CallbackDispatcher(EventHub.getInstance().getCallbackHolder(), 0), new JsonCodec(3));
        // Unlike the MessageAdded stream above, a removed thread is passed as the mapped
        // ThreadItem without ThreadQuery.row; neither of these two sets subscribeOn, so mapping
        // runs on the thread that emits.
        ChatHelper.getEventsService().source()
                .filter(new ActionDispatcher(ChatEventType.ThreadRemoved, 2))
                .map(event -> ChatHelper.mapItems(Collections.singletonList(event.thread), new ThreadItem()).get(0))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new app.events.CallbackDispatcher(EventHub.getInstance().getCallbackHolder(), 1), new JsonCodec(3));

        // app_version_code holds the last version seen; 0 is treated as no earlier version, which
        // clears the game badge flag and sets the greet-anchor flag.
        int oldVersion = ConfigPreferences.getInstance().getIntValue("app_version_code");
        if (ConfigPreferences.getInstance().getBooleanValue("need_show_game_red_badge") && oldVersion == 0) {
            ConfigPreferences.getInstance().putBooleanValue("need_show_game_red_badge", false);
        }
        if (oldVersion == 0 && !ConfigPreferences.getInstance().getBooleanValue("need_show_greet_anchor_function")) {
            ConfigPreferences.getInstance().putBooleanValue("need_show_greet_anchor_function", true);
        }

        // Example: a stored 20 refreshes session main info, deletes the cached control-center
        // response and stores 21; a stored 0 only stores 21; a stored 21 skips the whole block.
        if (oldVersion != 21) {
            if (oldVersion > 0) {
                SessionManager.getInstance().updateMainInfo(null);
                SessionManager.getInstance().fetchMainInfo(null);

                // Clear control center cached info
                FileCache fileCache = FileCache.getInstance();
                File file = new File(fileCache.cacheDir, "control_center_response_veego");
                try {
                    if (file.exists() && file.isFile()) {
                        // The delete result and any exception are ignored, so a leftover file
                        // never stops startup.
                        file.delete();
                    }
                } catch (Exception ignored) {
                }
            }

            ConfigPreferences.getInstance().putIntValue(21, "app_version_code");
        }

        // Channels exist from API 26; creating one with an existing id only updates its name, so
        // running this each launch adds no duplicates. The second id serves payment notifications.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("com.topu.livechat", instance.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            NotifyManager.getNotificationManager().createNotificationChannel(channel);

            channel = new NotificationChannel("com.topu.livechat_pay", instance.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            NotifyManager.getNotificationManager().createNotificationChannel(channel);
        }

        // Installed after all the setup above, so an undeliverable Rx error raised earlier in
        // startup goes to RxJava's default handling; the webview process installs
        // MultiCallback(20) instead.
        RxJavaPlugins.setErrorHandler(new MultiCallback(21));
        // Created last, after ConfigPreferences exists, because kind 0 reads and writes it.
        AppStartupSource appStartupSource = new AppStartupSource(this, 0);
        com.bumptech.glide.g.m(Observable.create(appStartupSource));
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Both memory callbacks drop Glide's in-memory cache whatever the level; its disk cache is
        // untouched.
        com.bumptech.glide.Glide.get(getApplicationContext()).clearMemory();
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        com.bumptech.glide.Glide.get(getApplicationContext()).clearMemory();
    }
}
