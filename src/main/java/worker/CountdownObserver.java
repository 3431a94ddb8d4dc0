package worker;

import rtc.RtcClient;

/** Ends a session off the caller's thread: tells the peer the chat is closed, then cleans up. */
public final class CountdownObserver extends Thread {
    public final RtcClient session;

    public CountdownObserver(RtcClient session, int kind) {
        super("RtcSessionEnd");
        this.session = session;
    }

    @Override
    public void run() {
        com.galtavik.rtc.apprtc.RtcClient client = session.channel;
        if (client != null) {
            client.sendClose();
        }
        session.cleanup();
    }
}
