package co.weldania.xmpp.webrtc;

import app.rtc.ResultCallback;

import co.weldania.xmpp.XMPPManager;
import co.weldania.xmpp.protocol.ChatProtocol;
import co.weldania.xmpp.protocol.JsonExtension;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jxmpp.jid.impl.JidCreate;

/**
 * One call's media signalling over XMPP: RtcClient's JSON messages go to the peer's JID inside
 * {@code <signal xmlns="urn:weldania:signal" sid="SID">}, and the peer's come back to the listener.
 */
public class XmppSignalingChannel {
    public interface MessageListener {
        void onMessage(String from, String message);
    }

    private final String sid;
    private volatile MessageListener listener;

    public XmppSignalingChannel(String sid) {
        this.sid = sid;
    }

    public void setMessageListener(MessageListener listener) {
        this.listener = listener;
    }

    /** The channel rides on the logged-in connection: it is ready once that is authenticated. */
    public void connect(String userId, ResultCallback callback) {
        if (XMPPManager.shared().isAuthenticated()) {
            callback.onSuccess(userId);
        } else {
            callback.onFailure(new SmackException.NotLoggedInException());
        }
    }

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
                callback.onSuccess(null);
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onFailure(e);
            }
        }
    }

    /** A signalling message from the peer. */
    public void onMessage(String from, String message) {
        MessageListener current = listener;
        if (current != null) {
            current.onMessage(from, message);
        }
    }
}
