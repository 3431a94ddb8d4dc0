/*
 * Runs as an unbound service that listens for two broadcasts and for chat match-result events
 * while it exists. A waiting-action broadcast with type 1 or 2 sends message 2001 or 2002 to
 * handler. A next-match broadcast sends 2001 only when MiQcHomeActivity.isWaitingWork reports the
 * current user's flag as set. onCreate creates the receiver and the event subscription, and
 * onDestroy releases both.
 */
package com.galtavik.happy.random;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

import app.chat.util.ChatHelper;
import app.zalrarix.ActionDispatcher;
import events.ChatEventType;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.Observable;

public class MiQCWaitingService extends Service {
    public static final int TYPE_NONE = 0;
    public final androidx.mediarouter.app.c_2 handler = new androidx.mediarouter.app.c_2(this, 6);
    public long lastTime;
    private Disposable matchResultDisposable;

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    public QCWaitingReceiver receiver;

    @Override
    public final void onCreate() {
        super.onCreate();
        receiver = new QCWaitingReceiver();
        IntentFilter intentFilter = new IntentFilter("com.topu.livechat.qc_waiting.action");
        intentFilter.addAction("com.topu.chatsdkxmppadapter_next_match");
        // API 33 and later take a separate registration call; older releases use the plain
        // registerReceiver overload.
        if (Build.VERSION.SDK_INT >= 33) {
            com.google.android.gms.common.a_2.u(this, receiver, intentFilter);
        } else {
            registerReceiver(receiver, intentFilter);
        }

        Observable source = ChatHelper.getEventsService().sourceOnMain();
        // Only events that pass the ActionDispatcher filter built with MatchResult reach
        // MatchResultHandler. Errors have no handler of their own (ON_ERROR_MISSING).
        matchResultDisposable = source.filter(new ActionDispatcher(ChatEventType.MatchResult, 2))
                .subscribe(new MatchResultHandler(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The receiver is unregistered unconditionally, which matches onCreate registering it on
        // both branches.
        unregisterReceiver(receiver);
        if (matchResultDisposable != null) {
            matchResultDisposable.dispose();
        }
    }

    public class QCWaitingReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            intent.getAction();
            int type = TYPE_NONE;
            if ("com.topu.livechat.qc_waiting.action".equals(intent.getAction())) {
                // A missing extra reads as 0, and any type other than 1 or 2 sends nothing.
                type = intent.getIntExtra("type", 0);

                if (type == 1) {
                    handler.sendEmptyMessage(2001);
                } else if (type == 2) {
                    handler.sendEmptyMessage(2002);
                }

            } else if ("com.topu.chatsdkxmppadapter_next_match".equals(intent.getAction())) {
                // This reads the flag that MiQcHomeActivity.setWaitingWork stores for the current
                // jid.
                if (MiQcHomeActivity.isWaitingWork(context)) {
                    handler.sendEmptyMessage(2001);
                }
            }
        }
    }

}
