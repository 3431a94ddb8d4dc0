/*
 * Handles taps on app notifications by reading the "notify_action" extra and starting the matching
 * screen, such as chat, user detail, a home tab, live video, help, or splash as the fallback. A
 * blocked session can only reach help. Screens are started with FLAG_ACTIVITY_NEW_TASK, from the
 * application instance or the receiver's context, because a receiver has no activity task of its
 * own. openHomeTab and openChatFromNotification are public static so that other code can open the
 * same screens.
 */
package com.galtavik.happy.module.fcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.chat.MiMessageChatActivity;
import com.galtavik.happy.module.home.HomeViewPager;
import com.galtavik.happy.module.home.NewHomeActivity;
import com.galtavik.happy.module.live.MiLiveActivity;
import com.galtavik.happy.module.mine.MiUserDetailActivity;
import com.galtavik.happy.module.notify.NotifyAction;
import com.galtavik.happy.module.splash.MiSplashActivity;
import com.galtavik.happy.utility.UIHelper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.account2.SessionManager;

import app.notify.HelpNotifier;

import app.chat.core.ChatManager;

public class MiNotifyActionReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The intent's action must be non-null to pass this check, but only the extras decide what
        // happens next.
        if (intent == null || intent.getAction() == null || intent.getExtras() == null) {
            return;
        }

        Bundle bundle = intent.getExtras();
        String notifyAction = bundle.getString("notify_action");
        if (TextUtils.isEmpty(notifyAction)) {
            return;
        }

        // 强制跳转到AI help
        if (SessionManager.isBlocked()){
            // While blocked, every action except the help action is dropped without opening
            // anything.
            if (TextUtils.equals(notifyAction, NotifyAction.ACTION_GARRIMEX.toString())) {
                HelpNotifier.showHelp(bundle.getString("uid"), "notification");
            }
            return;
        }

        // "notify_caller" carries the jid of the chat partner for message notifications, and also
        // for missed calls further down.
        if (TextUtils.equals(notifyAction, NotifyAction.XMPP_ACTION_MESSAGE_ADD.toString())) {
            openChatFromNotification(bundle);

        } else if (TextUtils.equals(notifyAction, NotifyAction.XMPP_ACTION_ANCHOR_ONLINE.toString())) {
            // FLAG_ACTIVITY_CLEAR_TOP makes an existing detail screen in the task come to the
            // front, and any screens above it are closed.
            Context appContext = MiApp.instance;
            Intent detailIntent = new Intent(appContext, MiUserDetailActivity.class);
            detailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            detailIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            detailIntent.putExtra("jid", bundle.getString("notify_caller"));
            detailIntent.putExtra("source", "notification");
            detailIntent.putExtra("origin", "notification");
            appContext.startActivity(detailIntent);

        } else if (TextUtils.equals(notifyAction, NotifyAction.XMPP_ACTION_CHARMING.toString())) {
            // Rank listeners are told to refresh before the home screen opens. In A/B test mode
            // the first tab is 0 instead of INDEX_RANK.
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.topu.livechat.ACTION_CHARMING_RANK_CHANGED"));
            String indexString = bundle.getString("third_tab_index");
            // A missing or non-numeric "third_tab_index" opens the first tab.
            int index = parseTabIndex(indexString);
            openHomeTab(context, UIHelper.isABTestModel() ? 0 : HomeViewPager.INDEX_RANK, 0, index);

        } else if (TextUtils.equals(notifyAction, NotifyAction.XMPP_ACTION_TOP_GIVER.toString())) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.topu.livechat.ACTION_RICH_RANK_CHANGED"));
            String indexString = bundle.getString("third_tab_index");
            int index = parseTabIndex(indexString);
            // Same route as the charm ranking, but with second tab index 1 instead of 0.
            openHomeTab(context, UIHelper.isABTestModel() ? 0 : HomeViewPager.INDEX_RANK, 1, index);

        } else if (TextUtils.equals(notifyAction, NotifyAction.VIDEO_CHAT_CONTINUE.toString())) {
            // A live screen is opened only while a conversation exists. Otherwise the app is
            // started from the splash screen.
            if (ChatManager.getInstance().currentConversation != null) {
                Intent liveIntent = new Intent(MiApp.instance, MiLiveActivity.class);
                liveIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MiApp.instance.startActivity(liveIntent);

            } else {
                context = MiApp.instance;
                Intent splashIntent = new Intent(context, MiSplashActivity.class);
                splashIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(splashIntent);
            }
        } else if (TextUtils.equals(notifyAction, NotifyAction.ACTION_CALL.toString())) {
            // Nothing to open for call actions.
        } else if (TextUtils.equals(notifyAction, NotifyAction.ACTION_GARRIMEX.toString())){
            HelpNotifier.showHelp(bundle.getString("uid"), "notification");

        }else if (TextUtils.equals(notifyAction, NotifyAction.XMPP_ACTION_ANCHOR_MISSED_CALL.toString())) {
            // A missed-call tap does nothing while a conversation is in progress, so the running
            // call is not covered by a chat screen.
            if (ChatManager.getInstance().currentConversation != null) {
                return;
            }
            openChatFromNotification(bundle);

        } else {
            // Any action not matched above falls back to launching the app from the splash screen.
            context = MiApp.instance;
            Intent splashIntent = new Intent(context, MiSplashActivity.class);
            splashIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(splashIntent);
        }
    }

    /**
     * All three indices are passed to NewHomeActivity as extras named after their position, and
     * the caller's context is used as given.
     */
    public static void openHomeTab(Context context, int firstTabIndex, int secondTabIndex, int thirdTabIndex) {
        Intent mHomeIntent = new Intent(context, NewHomeActivity.class);
        mHomeIntent.putExtra("first_tab_index", firstTabIndex);
        mHomeIntent.putExtra("second_tab_index", secondTabIndex);
        mHomeIntent.putExtra("third_tab_index", thirdTabIndex);
        mHomeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mHomeIntent);
    }

    /**
     * Integer.valueOf throws NumberFormatException for null as well as for text such as "x" or
     * values beyond the int range, so all of these give 0. "2" gives 2, and "-1" is passed through
     * as -1.
     */
    private static int parseTabIndex(String indexString) {
        try {
            return Integer.valueOf(indexString);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The chat screen reads its partner from "TARGET_JID" and "SOURCE", not the lowercase "jid"
     * and "source" keys used for the detail screen.
     */
    public static void openChatFromNotification(Bundle bundle) {
        Context appContext = MiApp.instance;
        Intent chatIntent = new Intent(appContext, MiMessageChatActivity.class);
        chatIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        chatIntent.putExtra("TARGET_JID", bundle.getString("notify_caller"));
        chatIntent.putExtra("SOURCE", "notification");
        chatIntent.putExtra("origin", "notification");
        appContext.startActivity(chatIntent);
    }

}
