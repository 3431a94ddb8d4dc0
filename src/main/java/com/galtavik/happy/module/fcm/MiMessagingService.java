/*
 * Receives Firebase Cloud Messaging callbacks. Incoming data payloads are routed, while holding
 * the NotifyManager instance's monitor, either to the help notifier or to NotifyManager, depending
 * on the "elva" and "notify_action" keys. A refreshed token is saved to preferences and used to
 * subscribe the device to a topic named after its time zone offset.
 */
package com.galtavik.happy.module.fcm;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.galtavik.happy.module.notify.NotifyAction;
import com.galtavik.happy.module.notify.NotifyManager;

import app.prefs.ConfigPreferences;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import net.garrimex.init.GarriMexSupport;

import org.json.JSONObject;

import app.notify.HelpNotifier;

public class MiMessagingService extends FirebaseMessagingService {

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        try {
            new StringBuilder("getCollapseKey\t").append(remoteMessage.getCollapseKey());
            new StringBuilder("getFrom\t").append(remoteMessage.getFrom());
            new StringBuilder("getMessageId\t").append(remoteMessage.getMessageId());
            new StringBuilder("getMessageType\t").append(remoteMessage.getMessageType());
            new StringBuilder("getTo\t").append(remoteMessage.getTo());

            Map<String, String> data = remoteMessage.getData();
            JSONObject json = new JSONObject(data);
            new StringBuilder("getData\t").append(json);

            if (remoteMessage.getNotification() != null) {
                new StringBuilder("getNotification:getBody\t").append(remoteMessage.getNotification().getBody());
                new StringBuilder("getNotification:getBodyLocalizationKey\t").append(remoteMessage.getNotification().getBodyLocalizationKey());
                new StringBuilder("getNotification:getClickAction\t").append(remoteMessage.getNotification().getClickAction());
                new StringBuilder("getNotification:getColor\t").append(remoteMessage.getNotification().getColor());
                new StringBuilder("getNotification:getIcon\t").append(remoteMessage.getNotification().getIcon());
                new StringBuilder("getNotification:getSound\t").append(remoteMessage.getNotification().getSound());
                new StringBuilder("getNotification:getTag\t").append(remoteMessage.getNotification().getTag());
                new StringBuilder("getNotification:getTitle\t").append(remoteMessage.getNotification().getTitle());
                new StringBuilder("getNotification:getTitleLocalizationKey\t").append(remoteMessage.getNotification().getTitleLocalizationKey());
                new StringBuilder("getNotification:getTitleLocalizationKey\t").append(remoteMessage.getNotification().getTitleLocalizationKey());
                new StringBuilder("getNotification:getTitleLocalizationArgs\t").append((Object) remoteMessage.getNotification().getTitleLocalizationArgs());
            }
            new StringBuilder("getSentTime\t").append(remoteMessage.getSentTime());
            new StringBuilder("getTtl\t").append(remoteMessage.getTtl());
        } catch (Throwable t) {
            t.printStackTrace();
        }

        // Dispatch runs inside the NotifyManager instance's monitor, so any other code that
        // synchronizes on the same instance cannot interleave with it.
        NotifyManager notifyManager = NotifyManager.getInstance();
        synchronized (notifyManager) {
            // Messages without a data payload, such as notification-only messages, produce nothing
            // here.
            if (remoteMessage.getData() != null && !remoteMessage.getData().isEmpty()) {
                Map<String, String> data = remoteMessage.getData();
                // Help desk pushes are shown by the help notifier unless its screen is already open
                if (data != null && TextUtils.equals(data.get("elva"), "yes")
                        && !GarriMexSupport.isGarriMexShowing()) {
                    HelpNotifier.showHelpNotification(data);
                } else {
                    // This branch is also reached when "elva" is "yes" but the help screen is
                    // already showing. ACTION_CALL is matched case-insensitively and handed to
                    // handleFcmNotify. Any other non-empty action becomes a caller notification,
                    // and a missing or empty action shows nothing.
                    String notifyAction = data.get("notify_action");
                    if (!TextUtils.isEmpty(notifyAction)) {
                        if (NotifyAction.ACTION_CALL.toString().equalsIgnoreCase(notifyAction)) {
                            notifyManager.handleFcmNotify(data);
                        } else {
                            notifyManager.showCallerNotification(data, false);
                        }
                    }
                }
            }
        }
    }

    /**
     * Empty tokens are ignored, and nothing is stored or subscribed for them.
     */
    @Override
    public final void onNewToken(String s) {
        if (!TextUtils.isEmpty(s)){
            ConfigPreferences.getInstance().putStringValue("fcm_push_token", s);
            FirebaseMessaging instance = FirebaseMessaging.getInstance();

            //获取当前时区偏移量
            StringBuilder topic = new StringBuilder("GMT");
            @SuppressLint("SimpleDateFormat")
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("Z");
            Date date = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault()).getTime();
            String timezone = simpleDateFormat.format(date);
            // The offset's sign becomes one digit: "+" gives 1, "-" gives 0, and neither sign
            // gives 2.
            if (timezone.contains("+")) {
                topic.append("1");
            } else if (timezone.contains("-")) {
                topic.append("0");
            } else {
                topic.append("2");
            }
            // This keeps only the two hour digits, so minutes are dropped. "+0530" becomes topic
            // "GMT105" and "-0300" becomes "GMT003", so zones +05:30 and +05:00 share one topic.
            String time = timezone.replace("-", "").replace("+", "").substring(0, 2);
            topic.append(time);

            if (TextUtils.equals("B1", "B0")){
                topic.setLength(0);
                topic.append("GMTTEST");
            }

            instance.subscribeToTopic(topic.toString());
        }
    }

}
