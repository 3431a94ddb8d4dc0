/*
 * Turns chat, presence and ranking events into Android system notifications. The constructor
 * subscribes two consumers to the chat event stream, and dispatchEvent locks the manager and
 * routes an event to handleMessageAdded, handleChatMessage, handleAnchorStatus or
 * handleRankingNotify. Those handlers either post a PopManagerMessageDialog event back onto the
 * stream or build a string map with buildParams and pass it to showCallerNotification or
 * showNotification. showNotification turns the map into click and delete intents, picks an id with
 * getNotificationId and posts the notification, while cancelNotifications recomputes the same
 * caller-based ids. handleFcmNotify separately records an incoming push and restarts or logs in
 * the XMPP connection.
 */
package com.galtavik.happy.module.notify;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.mediarouter.media.p0_2;

import app.account2.SessionManager;
import app.analytics.EventTracker;
import co.weldania.core.types.AnchorItem;
import co.weldania.core.types.AnchorStatus;
import co.weldania.core.types.RankType;
import app.zalrarix.ActionDispatcher;
import app.chat.model.ChatMessage;
import app.chat.core.ChatManager;
import app.chat.core.MessageConverter;
import events.ChatEvent;
import events.ChatEventType;
import app.gift.FileMessage;
import app.gift.PayInfoMessage;
import app.gift.ProgressMessage;
import app.chat.util.ChatHelper;
import app.checks.CheckUtils;
import app.codec.JsonCodec;
import chat.ChatEventFilter;
import flags.EventFlags;
import language.LanguageManager;
import logging.ErrorLogger;
import account.dialog.LoginHelper;
import app.analytics.params.EventParams;
import app.prefs.ConfigPreferences;
import app.profile.ApiResultCallback;
import app.profile.UserLookupCallback;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import co.weldania.core.dao.Message;
import co.weldania.xmpp.XMPPManager;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.model.UserProfile;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.util.BillingHelper;
import com.galtavik.happy.module.fcm.MiNotifyActionReceiver;
import com.galtavik.happy.module.home.NewHomeActivity;
import com.galtavik.happy.random.MiQcHomeActivity;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.CallbackDispatcher;
import com.galtavik.happy.utility.UIHelper;

import org.jivesoftware.smack.AbstractXMPPConnection;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class NotifyManager
{
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed manager
     * to other threads; each new manager also adds its own pair of event subscriptions.
     */
    public static volatile NotifyManager instance = null;

    /**
     * Set by handleFcmNotify before it starts an XMPP login when no connection exists; while it
     * stays true, later pushes with no connection skip the login.
     */
    public final AtomicBoolean connecting = new AtomicBoolean(false);

    public NotifyManager()
    {
        // First subscription: events pass a type filter built for MessageAdded, then a flag filter
        // combining EventFlags.BASE with bit 8, and reach TrumpetEventConsumer kind 0.
        ChatEventType eventType = ChatEventType.MessageAdded;
        ActionDispatcher typeFilter = new ActionDispatcher(eventType, 2);
        int flags = EventFlags.BASE | 8;
        ChatEventFilter flagFilter = new ChatEventFilter(flags);
        TrumpetEventConsumer messageConsumer = new TrumpetEventConsumer(this, 0);
        ErrorLogger errorLogger = new ErrorLogger(23);
        ChatHelper.getEventsService().sourceOnMain()
                .filter(typeFilter)
                .filter(flagFilter)
                .subscribe(messageConsumer, errorLogger, CheckUtils.vectorFactory);

        // Second subscription covers anchor status and ranking events through one filter and hands
        // them to TrumpetEventConsumer kind 1.
        final ChatEventType[] eventTypes1 = {
                ChatEventType.AnchorStatusNotify, ChatEventType.RankingNotify};

        CallbackDispatcher statusFilter = new CallbackDispatcher(eventTypes1, 4);
        ChatHelper.getEventsService().sourceOnMain()
                .filter(statusFilter)
                .subscribe(
                        new TrumpetEventConsumer(this, 1),
                        new BillingHelper(23),
                        CheckUtils.vectorFactory);
    }

    // Routes a chat event to the matching handler.
    public static void dispatchEvent(NotifyManager manager, ChatEvent event)
    {
        // Locking on the manager serializes event handling, so only one handler runs at a time for
        // this instance.
        synchronized (manager) {
            if (event != null) {
                Message message = event.message;
                // Messages of type 18 bypass the open-conversation check below and always go to
                // handleChatMessage, whatever the event type.
                if (message == null || message.getType().intValue() != 18) {
                    // While a conversation is open, only events whose message has type 12 get
                    // through; events with no message are dropped as well.
                    if (ChatManager.getInstance().currentConversation != null) {
                        Message current = event.message;
                        if (current == null || current.getType().intValue() != 12) {
                            return;
                        }
                    }
                    // Any other event type is ignored.
                    ChatEventType type = event.type;
                    if (type == ChatEventType.MessageAdded) {
                        manager.handleMessageAdded(event);
                    } else if (type == ChatEventType.AnchorStatusNotify) {
                        manager.handleAnchorStatus(event.anchorItem);
                    } else if (type == ChatEventType.RankingNotify) {
                        manager.handleRankingNotify(event);
                    }
                } else {
                    manager.handleChatMessage(event);
                }
            }
        }
    }

    /**
     * Lazily creates the singleton with double-checked locking; the first call anywhere also
     * subscribes it to chat events.
     */
    public static NotifyManager getInstance()
    {
        if (instance == null) {
            synchronized (NotifyManager.class) {
                if (instance == null) {
                    instance = new NotifyManager();
                }
            }
        }
        return instance;
    }

    public static void cancelAllNotifications()
    {
        // Clears every notification the app posted; any exception is printed and swallowed, so
        // callers never see it.
        try {
            NotificationManager notificationManager = getNotificationManager();
            if (notificationManager == null) return;
            notificationManager.cancelAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void cancelNotifications(String... callerIds)
    {
        if (callerIds.length <= 0) return;
        NotificationManager notificationManager = getNotificationManager();
        if (notificationManager == null) return;
        for (String callerId : callerIds) {
            // Ids mirror getNotificationId's caller rule: an empty caller maps to 1002 and caller
            // "abc" to Math.abs(96354) = 96354, so a caller's notification can be removed knowing
            // only the caller id.
            int notifyId = TextUtils.isEmpty(callerId) ? 1002 : Math.abs(callerId.hashCode());
            notificationManager.cancel(notifyId);
        }
    }

    public static HashMap buildParams(String title, String notifyAction, String content)
    {
        // Keys are the ones showNotification reads: the title under notify_title and the body text
        // under notify_context; notify_action decides the id when no caller is added.
        HashMap params = new HashMap();
        params.put("notify_action", notifyAction);
        params.put("notify_title", title);
        params.put("notify_context", content);
        return params;
    }

    public static NotificationManager getNotificationManager()
    {
        // Looks the service up through the application context on each call; callers treat a null
        // result as nothing to do.
        Context applicationContext = MiApp.instance.getApplicationContext();
        return (NotificationManager) applicationContext.getSystemService(
                Context.NOTIFICATION_SERVICE);
    }

    public static String getNotifyAction(ChatMessage message)
    {
        // Defaults to the message-added action; the missed-call action is returned only for an
        // anchor's ProgressMessage with progress 2 while a conversation is open.
        String action = NotifyAction.XMPP_ACTION_MESSAGE_ADD.toString();

        if (message != null) {
            if (SessionManager.isAnchor() && message instanceof ProgressMessage) {
                if (ChatManager.getInstance().currentConversation != null) {
                    if (((ProgressMessage) message).progress == 2) {
                        action = NotifyAction.XMPP_ACTION_ANCHOR_MISSED_CALL.toString();
                    }
                }
            }
        }

        return action;
    }

    public static int getNotificationId(Map map, boolean persistent)
    {
        int notifyId;

        // Persistent notifications get a fresh random id in [0, Integer.MAX_VALUE), so they pile
        // up instead of replacing each other; others reuse an id derived from the map, so a newer
        // one replaces the older.
        if (persistent) {
            notifyId = new Random().nextInt(Integer.MAX_VALUE);
        } else {
            notifyId = 1002;

            // A non-empty caller wins over the action: caller "abc" gives 96354, while an empty
            // caller keeps 1002.
            if (map.containsKey("notify_caller")) {
                String callerId = (String) map.get("notify_caller");
                if (!TextUtils.isEmpty(callerId)) {
                    notifyId = Math.abs(callerId.hashCode());
                }
            } else if (map.containsKey("notify_action")) {
                String action = (String) map.get("notify_action");
                notifyId = action.hashCode();
            }

            // Checked last so video-chat-continue notifications share one id even when a caller is
            // present.
            if (map.containsKey("notify_action")) {
                if (TextUtils.equals(
                        (CharSequence) map.get("notify_action"),
                        NotifyAction.VIDEO_CHAT_CONTINUE.toString())) {
                    notifyId = NotifyAction.VIDEO_CHAT_CONTINUE
                            .toString()
                            .hashCode();
                }
            }
        }

        return notifyId;
    }

    public static Bundle toBundle(Map map)
    {
        Bundle bundle = new Bundle();
        // Copies every entry as a string extra; a key or value that is not a String throws
        // ClassCastException.
        for (String key : (Set<String>) map.keySet()) {
            String value = (String) map.get(key);
            bundle.putString(key, value);
        }
        return bundle;
    }

    public static boolean showNotification(
            Map map, Bitmap largeIcon, boolean persistent, String channel)
    {
        // Request codes come from uptime so each call makes new PendingIntents; the delete intent
        // uses requestCode + 1 so it never matches the click intent of the same call, and
        // FLAG_CANCEL_CURRENT replaces any older one with the same code.
        int requestCode = (int) SystemClock.uptimeMillis();

        PendingIntent clickPendingIntent;
        PendingIntent cancelPendingIntent;

        // Below API 31 both taps and dismissals reach MiNotifyActionReceiver as broadcasts.
        if (Build.VERSION.SDK_INT < 31) {
            Intent clickIntent = new Intent(
                    MiApp.instance.getApplicationContext(), MiNotifyActionReceiver.class);
            clickIntent.setAction("com.topu.livechat.action.notify_click");
            clickIntent.putExtras(toBundle(map));
            clickPendingIntent = PendingIntent.getBroadcast(
                    MiApp.instance.getApplicationContext(), requestCode, clickIntent,
                    PendingIntent.FLAG_CANCEL_CURRENT);

            Intent cancelIntent = new Intent(
                    MiApp.instance.getApplicationContext(), MiNotifyActionReceiver.class);
            cancelIntent.setAction("com.topu.livechat.action.notify_delete");
            cancelPendingIntent = PendingIntent.getBroadcast(
                    MiApp.instance.getApplicationContext(),
                    requestCode + 1,
                    cancelIntent,
                    PendingIntent.FLAG_CANCEL_CURRENT);
        } else {
            // From API 31 PendingIntents must declare their mutability, hence FLAG_IMMUTABLE, and
            // the tap opens NotifyTransActivity directly instead of a broadcast.
            Intent clickIntent = new Intent(
                    MiApp.instance.getApplicationContext(), NotifyTransActivity.class);
            clickIntent.setAction("com.topu.livechat.action.notify_click");
            clickIntent.putExtras(toBundle(map));
            clickPendingIntent = PendingIntent.getActivity(
                    MiApp.instance.getApplicationContext(), requestCode, clickIntent,
                    PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            // The delete intent carries only its action, none of the map's extras.
            Intent cancelIntent = new Intent(
                    MiApp.instance.getApplicationContext(), NotifyTransActivity.class);
            cancelIntent.setAction("com.topu.livechat.action.notify_delete");
            cancelPendingIntent = PendingIntent.getActivity(
                    MiApp.instance.getApplicationContext(),
                    requestCode + 1,
                    cancelIntent,
                    PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(
                MiApp.instance.getApplicationContext(), channel);
        notificationBuilder.setContentTitle((CharSequence) map.get("notify_title"));
        notificationBuilder.setContentText((CharSequence) map.get("notify_context"));
        notificationBuilder.setContentIntent(clickPendingIntent);
        notificationBuilder.setDeleteIntent(cancelPendingIntent);
        notificationBuilder.setWhen(System.currentTimeMillis());
        // Re-posting under the same id updates the notification without alerting again.
        notificationBuilder.setOnlyAlertOnce(true);

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        notificationBuilder.setSound(soundUri);
        notificationBuilder.setSmallIcon(R.drawable.ic_small_notify);

        // Falls back to the launcher icon when no avatar bitmap was supplied.
        if (largeIcon != null) {
            notificationBuilder.setLargeIcon(largeIcon);
        } else {
            Bitmap launcherBitmap = BitmapFactory.decodeResource(
                    MiApp.instance.getResources(), R.mipmap.ic_launcher);
            notificationBuilder.setLargeIcon(launcherBitmap);
        }

        Notification notification = notificationBuilder.build();
        // FLAG_AUTO_CANCEL is added to the builder's flags, so a tap dismisses the notification.
        notification.flags |= 0x10;

        // Persistent notifications are silenced: sound and vibration are removed, defaults &= -4
        // clears the DEFAULT_SOUND (1) and DEFAULT_VIBRATE (2) bits, and priority -1 is
        // PRIORITY_LOW.
        if (persistent) {
            notification.sound = null;
            notification.vibrate = null;
            notification.defaults &= -4;
            notification.priority = -1;
        } else {
            // Others add ticker text, defaults |= 3 turns sound and vibration on, and priority 2
            // is PRIORITY_MAX; on API 26 and later the channel's importance governs instead.
            notification.tickerText = MiApp.instance.getString(R.string.app_name);
            notification.defaults |= 3;
            notification.priority = 2;
        }

        NotificationManager notificationManager = getNotificationManager();
        // false is returned only here; a failure inside notify is printed and the method still
        // reports true.
        if (notificationManager == null) return false;

        try {
            // The id decides replacement: posting with an id already on screen replaces that
            // notification.
            int notifyId = getNotificationId(map, persistent);
            notificationManager.notify(notifyId, notification);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        return true;
    }

    public final void handleFcmNotify(Map map)
    {
        // Records notify_sid, logs the XMPP connection state together with the whole payload, then
        // reconnects an existing connection or, when there is none, starts a login unless one is
        // already flagged.
        try {
            MiApp.processLabel = (String) map.get("notify_sid");

            AbstractXMPPConnection connection = XMPPManager.shared().getConnection();

            // States are checked from most to least advanced; a connection that is neither
            // authenticated nor connected is reported as connecting.
            String connectionState;
            if (connection == null) {
                connectionState = "connection_is_null";
            } else if (connection.isAuthenticated()) {
                connectionState = "connection_authenticated";
            } else if (connection.isConnected()) {
                connectionState = "connection_connected";
            } else {
                connectionState = "connection_connecting";
            }

            EventParams params = EventTracker.createBaseParams();
            if (!map.isEmpty()) {
                params.putAll(map);
            }

            params.put("connect_status", connectionState);

            // A stored anchor_status of 0 reports offline; any other value reports idle.
            AnchorStatus anchorStatus = ConfigPreferences.getInstance().getIntValue("anchor_status")
                                            == 0
                    ? AnchorStatus.offline
                    : AnchorStatus.idle;

            params.put("anchor_settings_status", EventTracker.anchorStatusName(anchorStatus));

            EventTracker.sendEvent("event_auto_handle_fcm_notify_call", params);

            if (connection != null) {
                ChatHelper.getCoreService().reconnect();
            } else if (!connecting.getAndSet(true)) {
                ApiResultCallback callback = new ApiResultCallback(this, map, 2, false);

                SessionManager sessionManager = SessionManager.getInstance();
                VCProto.UserInfo userInfo = sessionManager.getUserInfo();

                // Login needs both jid and vcToken; when either is missing, or loginXmpp throws,
                // the callback's onFail runs instead, so both failures take the same path.
                if (userInfo != null
                        && !TextUtils.isEmpty(userInfo.jid)
                        && !TextUtils.isEmpty(userInfo.vcToken)) {
                    try {
                        LoginHelper.loginXmpp(
                                null,
                                userInfo.jid,
                                userInfo.vcToken,
                                callback,
                                false);
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onFail(e.getMessage());
                    }
                } else {
                    callback.onFail("no valid user info");
                }
            }
        } catch (Exception e) {
            // Every exception, including ones from event tracking, is printed and swallowed.
            e.printStackTrace();
        }
    }

    public final void handleAnchorStatus(AnchorItem item)
    {
        // Only online anchors with a non-empty jid are looked up; the lookup runs on the io
        // scheduler and its result is delivered on the main thread.
        if (item != null) {
            if (item.status == AnchorStatus.online) {
                if (!TextUtils.isEmpty(item.jid)) {
                    String jid = item.jid;

                    UserLookupCallback lookupCallback =
                            new UserLookupCallback(jid, 4);

                    Single.create(lookupCallback)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new p0_2(this, 29), new JsonCodec(3));
                }
            }
        }
    }

    public final void handleChatMessage(ChatEvent event)
    {
        // Reached from dispatchEvent for type 18 messages; messages with no thread, no sender or
        // sent by this user produce nothing.
        if (event.thread == null) return;
        if (event.message == null) return;
        if (event.message.getSender() == null) return;
        if (event.message.getSender().isMe()) return;

        co.weldania.core.dao.Thread thread = event.thread;
        Message message = event.message;
        // The cast assumes every message routed here converts to a FileMessage; any other content
        // type throws ClassCastException.
        FileMessage fileMessage = (FileMessage) MessageConverter.toChatContent(message);

        // True only for an anchor's type 12 message while a conversation is open; handed to
        // showCallerNotification as isDialogShowing, which becomes showNotification's persistent
        // flag on the official and manager paths.
        boolean hasActiveDialog =
                event.message.getType().intValue() == 12
                        && SessionManager.isAnchor()
                        && ChatManager.getInstance().currentConversation != null;

        // Nothing happens while a conversation is open.
        if (ChatManager.getInstance().currentConversation == null) {
            // A fileUrl of "a5" pops the dialog when the file is uploaded and NewHomeActivity is
            // in front; other files also need ChatManager to be initialized.
            if (TextUtils.equals(fileMessage.fileUrl, "a5")) {
                if (fileMessage.uploaded
                        && TextUtils.equals(
                                UIHelper.getForegroundActivity(), NewHomeActivity.class.getName())) {
                    Message msg = fileMessage.toMessage();

                    ChatEvent dialogEvent = new ChatEvent(ChatEventType.PopManagerMessageDialog);
                    dialogEvent.message = msg;
                    dialogEvent.thread = thread;

                    // The dialog event takes the place of a notification, so the method returns
                    // right after posting it.
                    ChatHelper.getEventsService().source().onNext(dialogEvent);
                    return;
                }
            } else {
                if (fileMessage.uploaded
                        && TextUtils.equals(
                                UIHelper.getForegroundActivity(), NewHomeActivity.class.getName())
                        && ChatManager.getInstance().initialized) {
                    Message msg = fileMessage.toMessage();
                    ChatEvent dialogEvent = new ChatEvent(ChatEventType.PopManagerMessageDialog);
                    dialogEvent.message = msg;
                    dialogEvent.thread = thread;

                    ChatHelper.getEventsService().source().onNext(dialogEvent);
                    return;
                }
            }

            // Otherwise a notification is shown only when there is preview text and the other
            // user's profile is known, with that user's jid as notify_caller.
            String previewText = MessageConverter.getPreviewText(fileMessage);

            if (!TextUtils.isEmpty(previewText)) {
                UserProfile profile = ChatHelper.getOtherUserProfile(thread);

                if (profile != null) {
                    String senderJid = profile.getJId();

                    HashMap params = buildParams(
                            profile.getName(),
                            getNotifyAction(fileMessage),
                            previewText);

                    params.put("notify_caller", senderJid);

                    showCallerNotification(params, hasActiveDialog);
                }
            }
        }
    }

    public final void handleMessageAdded(ChatEvent event)
    {
        // Before ChatManager is initialized, only messages in the thread with the manager jid pass
        // this gate.
        if (!ChatManager.getInstance().initialized) {
            if (event.thread == null) return;

            UserProfile profile = ChatHelper.getOtherUserProfile(event.thread);
            if (profile == null) return;

            if (!TextUtils.equals(profile.getJId(), SessionManager.getInstance().getManagerJid())) {
                return;
            }
        }

        if (event.thread == null) return;
        if (event.message == null) return;
        // Types 10 and 11 never notify, type 12 only for anchors, and this user's own messages are
        // skipped.
        if (event.message.getType().intValue() == 10) return;
        if (event.message.getType().intValue() == 11) return;

        if (event.message.getType().intValue() == 12) {
            if (!SessionManager.isAnchor()) return;
        }

        if (event.message.getSender() == null) return;
        if (event.message.getSender().isMe()) return;

        co.weldania.core.dao.Thread thread = event.thread;
        Message serverMessage = event.message;

        ChatMessage mb = MessageConverter.toChatContent(serverMessage);

        // Same quiet-notification flag as in handleChatMessage.
        boolean hasActiveDialog =
                event.message.getType().intValue() == 12
                        && SessionManager.isAnchor()
                        && ChatManager.getInstance().currentConversation != null;

        // Payment messages go to the billing hook first and then notify on the separate
        // com.topu.livechat_pay channel under the official title; they always end here, even
        // without preview text.
        if (mb != null && mb instanceof PayInfoMessage) {
            BillingHelper.getInstance();
            BillingHelper.onPayMessageReceived(mb);

            String previewText = MessageConverter.getPreviewText(mb);

            if (!TextUtils.isEmpty(previewText)) {
                // The default language code serves as caller id, the value showCallerNotification
                // treats as official; showNotification is called directly and non-persistent, so
                // the id is Math.abs of that code's hash.
                String managerJid = LanguageManager.defaultLanguage.getCode();

                HashMap params = buildParams(
                        MiApp.instance.getString(R.string.official),
                        getNotifyAction(mb),
                        previewText);

                params.put("notify_caller", managerJid);

                if (!params.isEmpty()) {
                    showNotification(params, null, false, "com.topu.livechat_pay");
                }
            }
            return;
        }

        String foregroundActivity = UIHelper.getForegroundActivity();

        // An uploaded file message opens the dialog instead when NewHomeActivity or
        // MiQcHomeActivity is in front.
        if (mb != null && mb instanceof FileMessage) {
            FileMessage managerMessage = (FileMessage) mb;
            if (managerMessage.uploaded
                    && (TextUtils.equals(foregroundActivity, NewHomeActivity.class.getName())
                            || TextUtils.equals(
                                    foregroundActivity, MiQcHomeActivity.class.getName()))) {

                Message newChatMessage = mb.toMessage();

                ChatEvent chatEvent = new ChatEvent(ChatEventType.PopManagerMessageDialog);

                chatEvent.message = newChatMessage;
                chatEvent.thread = thread;

                ChatHelper.getEventsService().source().onNext(chatEvent);
                return;
            }
        }

        // All remaining messages notify through showCallerNotification, provided there is preview
        // text and a known profile.
        String previewText = MessageConverter.getPreviewText(mb);

        if (!TextUtils.isEmpty(previewText)) {
            UserProfile profile = ChatHelper.getOtherUserProfile(thread);

            if (profile != null) {
                String senderJid = profile.getJId();

                HashMap params = buildParams(
                        profile.getName(),
                        getNotifyAction(mb),
                        previewText);

                params.put("notify_caller", senderJid);

                showCallerNotification(params, hasActiveDialog);
            }
        }
    }

    public final void handleRankingNotify(ChatEvent event)
    {
        // Only charming and giver ranks notify; status 1 selects tab 0, status 2 tab 1, and any
        // other status falls back to tab 0.
        if (event.billingResult != null) {
            // billingResult.rank must be a RankType or the cast throws.
            RankType rank = (RankType) event.billingResult.rank;
            if (rank == RankType.charming) {
                int tabIndex = 0;
                if (event.billingResult.status == 1) {
                    tabIndex = 0;
                } else if (event.billingResult.status == 2) {
                    tabIndex = 1;
                }

                String title =
                        MiApp.instance
                                .getResources()
                                .getString(R.string.notify_congratulations);

                String action = (NotifyAction.XMPP_ACTION_CHARMING).toString();

                String content =
                        MiApp.instance
                                .getResources()
                                .getString(R.string.notify_congratulations_charming_content);

                HashMap params = buildParams(title, action, content);
                // No notify_caller is set, so getNotificationId falls back to the action hash and
                // a newer charming notice replaces the previous one.
                params.put("third_tab_index", String.valueOf(tabIndex));
                showCallerNotification(params, false);
            } else if (rank == RankType.giver) {
                int tabIndex = 0;
                if (event.billingResult.status == 1) {
                    tabIndex = 0;
                } else if (event.billingResult.status == 2) {
                    tabIndex = 1;
                }

                String title =
                        MiApp.instance
                                .getResources()
                                .getString(R.string.notify_congratulations);

                String action = (NotifyAction.XMPP_ACTION_TOP_GIVER).toString();

                String content =
                        MiApp.instance
                                .getResources()
                                .getString(R.string.notify_congratulations_giver_content);

                HashMap params = buildParams(title, action, content);
                // Giver notices likewise get their own slot from the top-giver action hash.
                params.put("third_tab_index", String.valueOf(tabIndex));
                showCallerNotification(params, false);
            }
        }
    }

    public final boolean showCallerNotification(Map params, boolean isDialogShowing)
    {
        // Returns false only for an empty map; every other path reports true, including the avatar
        // path, which only starts a load.
        if (params.isEmpty()) return false;

        // A missing notify_caller is treated as an empty caller id.
        String callerId = "";
        if (params.containsKey("notify_caller")) {
            callerId = (String) params.get("notify_caller");
        }

        // The official and manager cases override the title and post at once with the launcher
        // icon.
        if (TextUtils.equals(callerId, LanguageManager.defaultLanguage.getCode())) {
            params.put("notify_title", MiApp.instance.getString(R.string.official));
            showNotification(params, null, isDialogShowing, "com.topu.livechat");
            return true;
        } else if (!TextUtils.isEmpty(callerId) && TextUtils.equals(callerId, SessionManager.getInstance().getManagerJid())) {
            // A notification without a sender is not the manager's ("" is the id of no manager).
            params.put("notify_title", MiApp.instance.getString(R.string.mine_my_manager));
            showNotification(params, null, isDialogShowing, "com.topu.livechat");
            return true;
        } else {
            // Any other caller gets a 48 dp circular avatar loaded from its jid, with the launcher
            // icon as placeholder; BitmapLoadCallback keeps the map and the quiet flag.
            int iconSize = AppUtils.dpToPx(MiApp.instance, 48);

            BitmapLoadCallback bitmapLoadCallback =
                    new BitmapLoadCallback(this, params, isDialogShowing);

            UIHelper.loadCircleAvatarFromJid(
                    callerId, iconSize, R.mipmap.ic_launcher, bitmapLoadCallback);
            return true;
        }
    }
}
