/*
 * Opens the in-app help chat and posts the tap-to-open help notification. showHelp first cancels
 * any posted help notification, logs the user into GarriMexSupport through loginHelp, opens the
 * help screen with a welcome message, then reports a click event. showHelpNotification(Map) builds
 * the system notification whose tap routes the map's entries back into the app. It posts that
 * notification under the same id that cancelHelpNotification removes, so at most one help
 * notification shows at a time.
 */
package app.notify;

import androidx.core.app.NotificationCompat;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.model.DeviceInfoCache;
import com.galtavik.happy.module.notify.NotifyAction;
import com.galtavik.happy.module.notify.NotifyManager;
import com.galtavik.happy.module.notify.NotifyTransActivity;
import com.galtavik.happy.utility.AppUtils;

import app.common.constants.AppConstants;
import app.config.AsyncFunctionZ;
import app.account2.AccountUtils;
import app.account2.SessionManager;
import app.analytics.EventTracker;
import app.prefs.ConfigPreferences;

import java.util.HashMap;
import java.util.Map;

import net.garrimex.config.ApiConfig;
import net.garrimex.config.LoginConfig;
import net.garrimex.config.UserConfig;
import net.garrimex.init.GarriMexSupport;

import app.analytics.params.EventParams;

/**
 * 通知管理
 */
public abstract class HelpNotifier {

    public static final AsyncFunctionZ lock = new AsyncFunctionZ(26);

    /**
     * The id is NotifyAction.ACTION_GARRIMEX.name().hashCode(), the same id showHelpNotification posts
     * with, so this removes that notification. Failures are printed and swallowed.
     */
    public static void cancelHelpNotification() {
        try {
            NotificationManager notificationManager = (NotificationManager) MiApp.instance.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.cancel(NotifyAction.ACTION_GARRIMEX.name().hashCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //= = = = = = = = = = = = = = = = = = = = = = = public = = = = = = = = = = = = = = = = = = = = = = = =

    public static void showHelpNotification(String uid, String source, String orderId) {
        // The user id and order id are joined with an underscore; for example uid "42" and order
        // "recharge" give "42_recharge", which showHelp treats as a recharge case.
        showHelp(uid + "_" + orderId, source);
    }

    public static void showHelp(String uid, String source) {
        //确保同一时刻只有一个通知
        cancelHelpNotification();

        // Errors from login, showing or tracking are printed and swallowed, and a throw in login
        // or show skips the click event.
        try {
            String welcomeMsg = MiApp.instance.getString(R.string.garrimex_private_welcome_message);
            // A uid ending in "recharge" gets an empty welcome message, both in the login metadata
            // and on the help screen: "42_recharge" matches, "42_recharge_1" does not, and a null
            // or empty uid keeps the default string.
            if (!TextUtils.isEmpty(uid) && uid.endsWith("recharge")) {
                welcomeMsg = "";
            }
            // Login is called before the screen is shown, with the same welcome text and no extra
            // custom data.
            loginHelp(uid, welcomeMsg, null);

            ApiConfig config = new ApiConfig.Builder()
                    .setEntranceId("E001")
                    .setWelcomeMessage(welcomeMsg)
                    .build();

            GarriMexSupport.show(config);

            // The event records the uid exactly as received, including any "_orderId" suffix.
            EventParams params = EventTracker.createBaseParams();
            params.put("uid", uid);
            params.put("source", source);

            //上报支付记录点击
            EventTracker.sendEvent("event_pay_help_click", params);

        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

    }

    //登录 GarriMex 用户
    public static void loginHelp(String garrimexUid, String welcomeMsg, EventParams otherCustom) {

        String userTags;
        //metadata字段
        Map<String, Object> metadataMap = new HashMap<>();
        //用户自定信息

        metadataMap.put("private_welcome_str", welcomeMsg);
        // Tags are the app name, plus ",paid_user" when the session reports a paid user.
        StringBuilder sb = new StringBuilder();
        sb.append(AppConstants.APP_NAME);
        if (SessionManager.getInstance().isPaid()) sb.append(",paid_user");
        userTags = sb.toString();
        metadataMap.put("elva-tags", userTags);

        //customData字段
        Map<String, Object> customDataMap = new HashMap<>();
        // Channel, device and account values are read at call time, so each login sends the
        // current state.
        customDataMap.put("signin_channel", ConfigPreferences.getInstance().getStringValue("login_channel"));
        customDataMap.put("version_code", 21);
        customDataMap.put("android_id", AppUtils.getAndroidId(MiApp.instance));
        customDataMap.put("user_country", DeviceInfoCache.get().getDeviceCountry());
        customDataMap.put("vip", AccountUtils.getInstance().isVip());
        customDataMap.put("coins", AccountUtils.getInstance().getGemsBalance());
        customDataMap.put("elva-custom-metadata", metadataMap);
        // Entries from otherCustom are added last, so a key such as "coins" in it replaces the
        // value put above.
        if (otherCustom != null) {
            customDataMap.putAll(otherCustom);
        }

        sb = new StringBuilder();
        sb.append(AppConstants.APP_NAME);
        if (SessionManager.getInstance().isPaid()) sb.append(",paid_user");
        userTags = sb.toString();

        // Custom data is handed over as the HashMap's toString text, such as "{vip=true, coins=10,
        // ...}", with the metadata map nested in its own braces; entry order follows hashing, not
        // insertion.
        UserConfig userConfig = new UserConfig.Builder()
                .setUserTags(userTags)
                .setCustomData(customDataMap.toString())
                .build();

        LoginConfig loginConfig = new LoginConfig.Builder()
                .setUserId(garrimexUid)
                .setUserConfig(userConfig)
                .build();

        GarriMexSupport.login(loginConfig);
    }

    public static void showHelpNotification(Map<String, String> map) {
        NotifyAction action = NotifyAction.ACTION_GARRIMEX;
        // This writes into the caller's map, so the map must be mutable; the same map then becomes
        // the intent extras the click handler reads.
        map.put("notify_action", action.toString());

        Intent intent;
        PendingIntent pendingIntent;

        // A fresh request code per call keeps each PendingIntent distinct, and FLAG_CANCEL_CURRENT
        // replaces any earlier one with a matching code and intent; the int cast keeps only the
        // low bits of the uptime.
        final int reqCode = (int) SystemClock.uptimeMillis();

        // From API 31 the platform blocks starting an activity from a broadcast receiver after a
        // notification tap, and it requires a mutability flag. Newer devices therefore launch
        // NotifyTransActivity directly with FLAG_IMMUTABLE, while older devices go through a
        // broadcast.
        if (Build.VERSION.SDK_INT < 31) {
            intent = new Intent("com.topu.livechat.action.notify_click");
            intent.putExtras(NotifyManager.toBundle(map));
            pendingIntent = PendingIntent.getBroadcast(
                    MiApp.instance.getApplicationContext(),
                    reqCode,
                    intent,
                    PendingIntent.FLAG_CANCEL_CURRENT
            );
        } else {
            intent = new Intent(MiApp.instance, NotifyTransActivity.class);
            intent.putExtras(NotifyManager.toBundle(map));
            // NEW_TASK is required because the activity starts from outside any existing task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            pendingIntent = PendingIntent.getActivity(
                    MiApp.instance.getApplicationContext(),
                    reqCode,
                    intent,
                    PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE
            );
        }

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(MiApp.instance.getApplicationContext(), "com.topu.livechat");
        //标题 & 内容
        mBuilder.setContentTitle(map.get("title"));
        // A missing "title" or "body" key leaves that text null.
        mBuilder.setContentText(map.get("body"));

        mBuilder.setContentIntent(pendingIntent);
        mBuilder.setWhen(System.currentTimeMillis());
        //只提醒一次
        mBuilder.setOnlyAlertOnce(true);
        //提示音
        mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        mBuilder.setSmallIcon(R.drawable.ic_small_notify);
        Bitmap icon = BitmapFactory.decodeResource(
                MiApp.instance.getResources(),
                R.drawable.logo_fire_cartoon);
        mBuilder.setLargeIcon(icon);

        Notification notification = mBuilder.build();
        // These flags are set on the built Notification: auto-cancel removes it once tapped, and
        // vibration is added to the defaults.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        //震动
        notification.defaults |= Notification.DEFAULT_VIBRATE;

        NotificationManager notificationManager = (NotificationManager) MiApp.instance.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // Posting under the action name's hash replaces any earlier help notification;
            // cancelHelpNotification clears this same id.
            notificationManager.notify(action.name().hashCode(), notification);
        }
    }

}
