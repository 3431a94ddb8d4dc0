package co.weldania.xmpp;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.User;
import co.weldania.core.events.EventHandler;
import co.weldania.xmpp.handlers.XMPPBlockingHandler;
import co.weldania.xmpp.handlers.XMPPCoreHandler;
import co.weldania.xmpp.handlers.XMPPThreadHandler;
import co.weldania.xmpp.protocol.ChatProtocol;
import co.weldania.xmpp.protocol.JsonExtension;

import com.topu.livechat.R;

import events.ChatEvent;
import events.ChatEventType;

import java.net.InetAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.ReconnectionListener;
import org.jivesoftware.smack.ReconnectionManager;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.filter.StanzaTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.StreamError;
import org.jivesoftware.smack.sasl.SASLErrorException;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;

/**
 * The chat layer's XMPP connection: logs in as username@domain with the API's token to the
 * server the xmpp_host/xmpp_port settings name, keeps the component domains main info hands over,
 * routes incoming messages (chat messages to the store, server notices to the event stream, call
 * control and signalling to XMPPCallManager) and reports the connection's state as events.
 */
public class XMPPManager {
    private static final String DOMAINS = "chat_service_domains";
    private static final XMPPManager INSTANCE = new XMPPManager();

    /** Takes the message extensions of one namespace (the call manager's control and signalling). */
    public interface ExtensionListener {
        void onExtension(String from, JsonExtension extension);
    }

    private final Map<String, ExtensionListener> extensionListeners = new ConcurrentHashMap<>();

    private Context context;
    private XMPPTCPConnection connection;
    private final Bundle serviceDomains = new Bundle();

    public static XMPPManager shared() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        // A new start closes what an earlier start left logged in (its session ends with it).
        if (connection != null && connection.isConnected()) {
            logout();
        }
        // An idle connection until the first login, so callers can always ask isAuthenticated().
        try {
            connection = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                    .setXmppDomain("localhost").build());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        SharedPreferences prefs = this.context.getSharedPreferences(DOMAINS, Context.MODE_PRIVATE);
        for (String key : prefs.getAll().keySet()) {
            serviceDomains.putString(key, prefs.getString(key, null));
        }
    }

    /** Takes main info's component domains (keys xmpp_*_service, xmpp_*_node) and keeps them. */
    public void setServiceDomains(Bundle domains) {
        SharedPreferences.Editor editor = context.getSharedPreferences(DOMAINS, Context.MODE_PRIVATE).edit();
        for (String key : domains.keySet()) {
            String value = domains.getString(key);
            serviceDomains.putString(key, value);
            editor.putString(key, value);
        }
        editor.apply();
    }

    public void setExtensionListener(String namespace, ExtensionListener listener) {
        extensionListeners.put(namespace, listener);
    }

    public String serviceName(String key) {
        return serviceDomains.getString(key);
    }

    public String getPubSubServiceName() {
        return serviceName("xmpp_pubsub_service");
    }

    public String getPayHelpServiceName() {
        return serviceName("xmpp_pay_help_service");
    }

    public XMPPTCPConnection getConnection() {
        return connection;
    }

    public boolean isAuthenticated() {
        return connection != null && connection.isAuthenticated();
    }

    /** The logged-in user's bare JID, or null. */
    public String currentUserEntityID() {
        return DaoCore.currentUserEntityID;
    }

    public User currentUser() {
        String jid = currentUserEntityID();
        return jid == null ? null : DaoCore.fetchOrCreateUser(jid);
    }

    /** Connects and logs in; blocking, so it runs off the main thread. */
    public synchronized void login(String username, String domain, String password) throws Exception {
        if (connection != null) {
            ReconnectionManager.getInstanceFor(connection).disableAutomaticReconnection();
            // The idle connection of init never connected: closing it would wait for the server.
            if (connection.isConnected()) {
                connection.disconnect();
            }
        }
        XMPPTCPConnectionConfiguration config = XMPPTCPConnectionConfiguration.builder()
                .setUsernameAndPassword(username, password)
                .setXmppDomain(domain)
                .setHostAddress(InetAddress.getByName(context.getString(R.string.xmpp_host)))
                .setPort(context.getResources().getInteger(R.integer.xmpp_port))
                .setResource("android")
                .setSecurityMode(ConnectionConfiguration.SecurityMode.required)
                .build();
        XMPPTCPConnection newConnection = new XMPPTCPConnection(config);
        newConnection.addConnectionListener(new StateListener(newConnection));
        // A sync listener: messages (signalling above all) reach their handlers in the order they came.
        newConnection.addSyncStanzaListener(stanza -> onMessage((Message) stanza), StanzaTypeFilter.MESSAGE);
        ReconnectionManager reconnection = ReconnectionManager.getInstanceFor(newConnection);
        reconnection.enableAutomaticReconnection();
        reconnection.addReconnectionListener(new StateListener(newConnection));
        connection = newConnection;
        DaoCore.currentUserEntityID = username + "@" + domain;
        try {
            newConnection.connect().login();
        } catch (Exception e) {
            reconnection.disableAutomaticReconnection();
            if (newConnection.isConnected()) {
                newConnection.disconnect();
            }
            DaoCore.currentUserEntityID = null;
            throw e;
        }
        // The signed-in user is filled from its vCard, so what pushUser publishes keeps its name.
        XMPPCoreHandler.shared().loadUserFromJid(DaoCore.currentUserEntityID);
        XMPPBlockingHandler.shared().loadBlockList();
    }

    public synchronized void logout() {
        if (connection != null) {
            ReconnectionManager.getInstanceFor(connection).disableAutomaticReconnection();
            connection.disconnect();
        }
        DaoCore.currentUserEntityID = null;
    }

    /** Reconnects a dropped connection and logs in again; blocking. */
    public void reconnect() throws Exception {
        AbstractXMPPConnection current = connection;
        if (current == null || DaoCore.currentUserEntityID == null) {
            return;
        }
        if (!current.isConnected()) {
            current.connect();
        }
        if (!current.isAuthenticated()) {
            current.login();
        }
    }

    public void post(ChatEvent event) {
        EventHandler.shared().source().onNext(event);
    }

    private void onMessage(Message stanza) {
        String from = stanza.getFrom() == null ? null : stanza.getFrom().asBareJid().toString();
        for (String[] routed : new String[][] {{ChatProtocol.SIGNAL, ChatProtocol.NS_SIGNAL}, {ChatProtocol.CALL, ChatProtocol.NS_CALL}}) {
            JsonExtension extension = stanza.getExtension(routed[0], routed[1]);
            if (extension != null) {
                ExtensionListener listener = extensionListeners.get(routed[1]);
                if (listener != null) {
                    listener.onExtension(from, extension);
                }
                return;
            }
        }
        JsonExtension event = stanza.getExtension(ChatProtocol.EVENT, ChatProtocol.NS_EVENT);
        if (event != null) {
            post(ServerEvents.toEvent(event));
            return;
        }
        if (stanza.getType() == Message.Type.error) {
            return;
        }
        JsonExtension data = stanza.getExtension(ChatProtocol.DATA, ChatProtocol.NS_MESSAGE);
        if (data != null || stanza.getBody() != null) {
            XMPPThreadHandler.shared().onMessageReceived(from, stanza.getStanzaId(), stanza.getBody(), data);
        }
    }

    /** Reports the connection's state changes as events. */
    private class StateListener implements ConnectionListener, ReconnectionListener {
        private final AbstractXMPPConnection watched;

        StateListener(AbstractXMPPConnection watched) {
            this.watched = watched;
        }

        @Override
        public void connected(XMPPConnection connection) {
            post(new ChatEvent(ChatEventType.Connected));
        }

        @Override
        public void authenticated(XMPPConnection connection, boolean resumed) {
            post(new ChatEvent(ChatEventType.Authenticated));
        }

        @Override
        public void connectionClosed() {
            post(new ChatEvent(ChatEventType.connectionClosed));
        }

        @Override
        public void connectionClosedOnError(Exception e) {
            if (e instanceof XMPPException.StreamErrorException
                    && ((XMPPException.StreamErrorException) e).getStreamError().getCondition() == StreamError.Condition.conflict) {
                // Logged in elsewhere: no automatic reconnection fights the other session.
                ReconnectionManager.getInstanceFor(watched).disableAutomaticReconnection();
                post(new ChatEvent(ChatEventType.ConnectConflict));
            } else {
                post(new ChatEvent(ChatEventType.Disconnected));
            }
        }

        @Override
        public void reconnectingIn(int seconds) {
            post(new ChatEvent(ChatEventType.Reconnecting));
        }

        @Override
        public void reconnectionFailed(Exception e) {
            if (e instanceof SASLErrorException) {
                post(new ChatEvent(ChatEventType.ReconnectNotAuthorized));
            } else {
                post(new ChatEvent(ChatEventType.Disconnected));
            }
        }
    }
}
