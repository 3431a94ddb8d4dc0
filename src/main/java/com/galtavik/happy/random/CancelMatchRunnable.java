package com.galtavik.happy.random;

import co.weldania.xmpp.webrtc.xmpp.Call;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

public final class CancelMatchRunnable implements Runnable {
    public final int mode;
    public final Call call;
    public final model.MatchInfo match;

    public CancelMatchRunnable(Call call, model.MatchInfo match, int mode) {
        this.mode = mode;
        this.call = call;
        this.match = match;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                XMPPCallManager.shared().sendMatchChatCancel(call, match.toJid);
                break;
            case 1:
                XMPPCallManager.shared().sendMatchChatCancel(call, match.fromJid);
                break;
            case 2:
                XMPPCallManager.shared().sendMatchChatCancel(call, match.toJid);
                break;

            default:
                XMPPCallManager.shared().sendMatchChatCancel(call, match.fromJid);
                break;
        }
    }
}
