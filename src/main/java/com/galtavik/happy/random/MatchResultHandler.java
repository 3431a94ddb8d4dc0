/*
 * Handles chat events that carry a quick-match result for MiQCWaitingService. A result whose
 * matched jid is blocked is turned away: the service handler gets message 2001, the outcome is
 * tracked as "user_block", and a CancelMatchRunnable is posted 800 ms later with a call built for
 * the local user's side. Otherwise a successful MatchResult is tracked as normal. An unmatched
 * result with reason "timeout" is tracked and also sends 2001.
 */
package com.galtavik.happy.random;

import android.os.Handler;
import android.text.TextUtils;

import app.account2.SessionManager;
import app.analytics.EventTracker;
import app.chat.util.ChatHelper;
import co.weldania.xmpp.webrtc.xmpp.Call;
import events.ChatEvent;
import events.ChatEventType;
import io.reactivex.functions.Consumer;
import co.weldania.core.types.MatchResultInfo;
import co.weldania.core.types.MatchResultType;

public final class MatchResultHandler
implements Consumer {
    public final MiQCWaitingService service;

    public MatchResultHandler(MiQCWaitingService miQCWaitingService) {
        this.service = miQCWaitingService;
    }

    @Override
    public final void accept(Object object) {
        ChatEvent settings = (ChatEvent) object;
        MiQCWaitingService miQCWaitingService = this.service;
        // Every event removes a pending 2003 first, whether or not it carries a result.
        miQCWaitingService.handler.removeMessages(2003);
        MatchResultInfo matchInfo = settings.matchResult;
        Handler handler = miQCWaitingService.handler;
        if (matchInfo != null) {
            String jid = matchInfo.jid;
            boolean blocked;
            // An empty jid counts as not blocked. A failing block lookup is printed and also
            // counts as not blocked, so the match goes on.
            if (!TextUtils.isEmpty(jid)) {
                try {
                    blocked = ChatHelper.getBlockingService().isBlocked(jid);
                } catch (Exception exception) {
                    exception.printStackTrace();
                    blocked = false;
                }
            } else {
                blocked = false;
            }
            if (blocked) {
                handler.sendEmptyMessage(2001);
                String entityID = ChatHelper.currentUser().getEntityID();
                String otherJid = matchInfo.callerJid;
                String matchedJid = matchInfo.jid;
                // Milliseconds since the service's lastTime, for example 4 200 if matching began
                // 4.2 s ago.
                long l = System.currentTimeMillis() - miQCWaitingService.lastTime;
                EventTracker.trackQuickMatchResult(SessionManager.getInstance().getUserInfo().jid, matchedJid, false, l, "user_block");
                // The local user's role in the call depends on which side started the match
                if (entityID != null && entityID.equals(otherJid)) {
                    // The local user started the match, so the call is built with the caller role
                    // and the runnable gets action 0.
                    Call call = new Call(entityID, matchInfo.jid, Call.CallType.P2P, Call.CallStreams.VIDEO, "");
                    call.setCallRole(Call.CallRole.P2P_CALLER);
                    handler.postDelayed(new CancelMatchRunnable(call, matchInfo, 0), 800L);
                    return;
                }
                // Otherwise the local user is the callee, and action 1 is used.
                Call call = new Call(entityID, matchInfo.jid, Call.CallType.P2P, Call.CallStreams.VIDEO, "");
                call.setCallRole(Call.CallRole.P2P_CALLEE);
                handler.postDelayed(new CancelMatchRunnable(call, matchInfo, 1), 800L);
                return;
            }
        }
        // A null result, or one that is neither a success nor a timed-out unmatched result, is
        // neither tracked nor answered with a message.
        if (settings.type == ChatEventType.MatchResult && matchInfo != null && matchInfo.resultType == MatchResultType.success) {
            ChatHelper.currentUser().getEntityID();
            String matchedJid = matchInfo.jid;
            long l = System.currentTimeMillis() - miQCWaitingService.lastTime;
            EventTracker.trackQuickMatchResult(SessionManager.getInstance().getUserInfo().jid, matchedJid, true, l, "normal");
        } else if (matchInfo != null && matchInfo.resultType == MatchResultType.unMatched && "timeout".equals(matchInfo.reason)) {
            long l = System.currentTimeMillis() - miQCWaitingService.lastTime;
            EventTracker.trackQuickMatchResult(SessionManager.getInstance().getUserInfo().jid, "", false, l, "time_out");
            handler.sendEmptyMessage(2001);
        }
    }
}
