package co.weldania.xmpp.webrtc;

import app.rtc.ResultCallback;

import co.weldania.xmpp.XMPPManager;
import co.weldania.xmpp.protocol.ChatProtocol;
import co.weldania.xmpp.protocol.JsonExtension;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jxmpp.jid.impl.JidCreate;

import java.util.ArrayList;
import java.util.List;

/**
 * One call's media signalling over XMPP: RtcClient's JSON messages go to the peer's JID inside
 * {@code <signal xmlns="urn:weldania:signal" sid="SID">}, and the peer's come back to the listener.
 */
public class XmppSignalingChannel {
    public interface MessageListener {
        void onMessage(String from, String message);
    }

    private final String sid;
    private MessageListener listener;
    private boolean connected;
    /**
     * The peer's messages that came before the channel was connected with a listener set (the
     * callee's invitation...), in order.
     */
    private final List<String[]> held = new ArrayList<>();

    public XmppSignalingChannel(String sid) {
        this.sid = sid;
    }

    public synchronized void setMessageListener(MessageListener listener) {
        this.listener = listener;
        deliverHeld();
    }

    private synchronized void deliverHeld() {
        if (listener != null && connected) {
            for (String[] message : held) {
                listener.onMessage(message[0], message[1]);
            }
            held.clear();
        }
    }

    /** The channel rides on the logged-in connection: it is ready once that is authenticated. */
    public void connect(String userId, ResultCallback callback) {
        if (XMPPManager.shared().isAuthenticated()) {
            synchronized (this) {
                connected = true;
            }
            callback.onSuccess(userId);
            deliverHeld();
        } else {
            callback.onFailure(new SmackException.NotLoggedInException());
        }
    }

    /** Sends message to the peer; the callback hears the message once it is out, or the failure. */
    public void sendMessage(String message, String to, ResultCallback callback) {
        try {
            XMPPTCPConnection connection = XMPPManager.shared().getConnection();
            if (connection == null || !connection.isAuthenticated()) {
                throw new SmackException.NotLoggedInException();
            }
            Message stanza = new Message(JidCreate.from(to), Message.Type.chat);
            stanza.addExtension(new JsonExtension(ChatProtocol.SIGNAL, ChatProtocol.NS_SIGNAL, null, sid, message));
            connection.sendStanza(stanza);
            if (callback != null) {
                callback.onSuccess(message);
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onFailure(e);
            }
        }
    }

    /** A signalling message from the peer: held until the channel is connected with a listener. */
    public synchronized void onMessage(String from, String message) {
        held.add(new String[] {from, message});
        deliverHeld();
    }
}
