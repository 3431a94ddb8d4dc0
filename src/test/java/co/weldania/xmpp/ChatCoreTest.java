/*
 * Runs the chat layer against the test servers, with a fresh account logged in before each test
 * and logged out after it. Login opens the local message store and the chat module, hands the
 * follow and pubsub domains to XMPPManager, then authenticates with the account's API token as its
 * password. The tests check TLS, following through the follow service and pubsub, the stored
 * status of a sent text, and a second login on the same resource.
 */
package co.weldania.xmpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import app.auth.LoginCredentials;
import app.auth.LoginType;
import app.chat.util.ChatHelper;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;

import data.MessageWrapper;

import events.ChatEvent;
import events.ChatEventType;

import io.reactivex.observers.TestObserver;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.ReconnectionManager;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smackx.pubsub.PubSubManager;
import org.jivesoftware.smackx.pubsub.Subscription;
import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jxmpp.jid.impl.JidCreate;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.StandInRunner;
import standin.StandIns;
import standin.State;

/** The chat core against the stand-in servers: the service requests and the message store. */
@RunWith(StandInRunner.class)
@Config(application = Application.class) // MiApp is not in the build yet: setUp runs its chat start-up lines
public class ChatCoreTest {
    /**
     * Started once for the class; logIn creates a new account on it before every test.
     */
    @ClassRule
    public static StandIns servers = new StandIns();

    private final String anchor = "anchor1001@localhost";
    private State.Account me;

    @Before
    public void logIn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DaoCore.init(context);
        XMPPModule.activate(context);
        // As SessionManager.saveServiceDomains hands main info's component domains to the chat layer.
        Bundle domains = new Bundle();
        domains.putString("xmpp_follow_service", servers.state.components.get("followDomain"));
        domains.putString("xmpp_pubsub_service", servers.state.components.get("centerPubsubDomain"));
        // Set before login so the follow and pubsub requests have their service addresses.
        XMPPManager.shared().setServiceDomains(domains);
        // The API login: a new account whose token is its chat password (ApiHelper.loginXMPP then logs in).
        me = servers.state.signIn(servers.state.create("test", 0));
        LoginCredentials credentials = new LoginCredentials();
        credentials.type = LoginType.Username;
        credentials.username = me.local();
        credentials.domain = servers.state.domain;
        // The API token doubles as the chat password.
        credentials.password = me.token;
        // Blocks until the chat login completes, so each test starts authenticated.
        ChatHelper.getAuthService().authenticate(credentials).blockingAwait();
    }

    @After
    public void logOut() {
        // Logging out after each test lets the next logIn start a new session.
        ChatHelper.getAuthService().logout().blockingAwait();
    }

    /** The login (its token) and the messages after it go over TLS. */
    @Test
    public void loginRunsOverTls() {
        assertTrue(ChatHelper.getConnection().isSecureConnection());
    }

    /** Following goes through the follow service and subscribes to the anchor's status node; unfollow undoes both. */
    @Test
    public void followSubscribesToTheAnchorsStatusNode() throws Exception {
        ChatHelper.getWebIqService().followSomeone(anchor).blockingAwait();
        assertTrue(ChatHelper.getWebIqService().isFollowing(anchor).blockingGet());
        // Following adds exactly one subscription, to the node named status/ plus the anchor's
        // jid.
        assertEquals(List.of("status/" + anchor), subscribedNodes());

        ChatHelper.getWebIqService().unFollowSomeone(anchor).blockingAwait();
        assertFalse(ChatHelper.getWebIqService().isFollowing(anchor).blockingGet());
        // An empty list shows that the unfollow also removed the subscription.
        assertEquals(List.of(), subscribedNodes());
    }

    /** A sent text is stored as sending (1) before it goes out, then as sent (2), and announced. */
    @Test
    public void sentTextIsStoredAsSendingThenSent() {
        Thread thread = ChatHelper.getThreadService()
                .createThread("", Collections.singletonList(DaoCore.fetchOrCreateUser(anchor))).blockingGet();
        // Subscribed before sending so the MessageAdded event is not missed.
        TestObserver<ChatEvent> added = ChatHelper.getEventsService().source()
                .filter(event -> event.type == ChatEventType.MessageAdded).test();
        List<Integer> whileSending = new ArrayList<>();
        // doOnNext reads the stored status at each emission; blockingLast waits for the send to
        // finish and returns the last wrapper.
        MessageWrapper sent = ChatHelper.getThreadService().sendMessageWithText("hello", thread, null, null)
                .doOnNext(wrapper -> whileSending.add(storedStatus(wrapper.message)))
                .blockingLast();

        // One entry means the send emitted once, while the stored status was still 1.
        assertEquals(List.of(1), whileSending);
        assertEquals(2, storedStatus(sent.message));
        assertEquals("hello", thread.getMessages().get(0).getTextString());
        // The event carries the same Message object and the thread whose entity id is the anchor's
        // jid.
        added.assertValue(event -> event.message == sent.message && anchor.equals(event.thread.getEntityID()));
    }

    /** Logged in elsewhere (same resource): the replaced connection reports ConnectConflict (home then signs out) and no longer reconnects. */
    @Test
    public void loginElsewhereReportsConflictAndStopsReconnection() throws Exception {
        // Kept before the second login so the assertions look at the connection that gets
        // replaced.
        XMPPTCPConnection replaced = ChatHelper.getConnection();
        TestObserver<ChatEvent> conflict = ChatHelper.getEventsService().source()
                .filter(event -> event.type == ChatEventType.ConnectConflict).test();
        // Same account and the same resource, android, so the server treats this as a login
        // elsewhere.
        XMPPTCPConnection elsewhere = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setUsernameAndPassword(me.local(), me.token).setXmppDomain(servers.state.domain)
                .setHostAddress(InetAddress.getByName(servers.state.xmppHost)).setPort(servers.state.xmppPort)
                .setResource("android").setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).build());
        try {
            elsewhere.connect().login();
            // Waits until the conflict event arrives; assertValueCount then rules out a second
            // one.
            conflict.awaitCount(1);
            conflict.assertValueCount(1);
            assertFalse(ReconnectionManager.getInstanceFor(replaced).isAutomaticReconnectEnabled());
        } finally {
            // Disconnecting in finally keeps the second session from outliving a failed assertion.
            elsewhere.disconnect();
        }
    }

    /**
     * Asks the pubsub service at the center domain for this connection's subscriptions and returns
     * their node names.
     */
    private List<String> subscribedNodes() throws Exception {
        List<String> nodes = new ArrayList<>();
        for (Subscription subscription : PubSubManager.getInstance(ChatHelper.getConnection(),
                JidCreate.bareFrom(servers.state.components.get("centerPubsubDomain"))).getSubscriptions()) {
            nodes.add(subscription.getNode());
        }
        return nodes;
    }

    /**
     * Reads the STATUS column straight from the database by entity id, so it shows what was
     * written; the message must already be stored.
     */
    private static int storedStatus(Message message) {
        try (Cursor cursor = DaoCore.daoSession.getDatabase().rawQuery(
                "SELECT STATUS FROM MESSAGE WHERE ENTITY_ID = ?", new String[] {message.getEntityID()})) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
