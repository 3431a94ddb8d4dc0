/*
 * Sends a match-chat cancel for one call through the shared XMPPCallManager when run. The int
 * mode, fixed at construction, picks whether the caller's or the callee's match id from the
 * MatchResultInfo goes with the cancel, so one class serves both sides of a match.
 */
package com.galtavik.happy.random;

import co.weldania.core.types.MatchResultInfo;
import co.weldania.xmpp.webrtc.xmpp.Call;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

public final class CancelMatchRunnable implements Runnable {
    public final int mode;
    public final Call call;
    public final MatchResultInfo match;

    public CancelMatchRunnable(Call call, MatchResultInfo match, int mode) {
        this.mode = mode;
        this.call = call;
        this.match = match;
    }

    @Override
    public final void run() {
        // Modes 0 and 2 send callerMatchId; mode 1 and any other value send calleeMatchId.
        switch (mode) {
            case 0:
                XMPPCallManager.shared().sendMatchChatCancel(call, match.callerMatchId);
                break;
            case 1:
                XMPPCallManager.shared().sendMatchChatCancel(call, match.calleeMatchId);
                break;
            case 2:
                XMPPCallManager.shared().sendMatchChatCancel(call, match.callerMatchId);
                break;

            default:
                XMPPCallManager.shared().sendMatchChatCancel(call, match.calleeMatchId);
                break;
        }
    }
}
