/*
 * Registers one ServiceIQ parser for the query element of each namespace XMPPIQManager sends to,
 * and one JsonExtension parser for the message elements XMPPManager routes, then readies
 * XMPPManager.
 */
package co.weldania.xmpp;

import android.content.Context;

import co.weldania.xmpp.protocol.ChatProtocol;
import co.weldania.xmpp.protocol.JsonExtension;
import co.weldania.xmpp.protocol.ServiceIQ;

import org.jivesoftware.smack.provider.ProviderManager;

/**
 * Starts the chat layer's XMPP module: registers the parsers of ChatProtocol's elements and
 * readies the connection manager.
 */
public class XMPPModule {
    public static void activate(Context context) {
        ServiceIQ.Provider query = new ServiceIQ.Provider();
        for (String namespace : new String[] {ChatProtocol.NS_FOLLOW, ChatProtocol.NS_ANCHOR, ChatProtocol.NS_VIDEO,
                ChatProtocol.NS_REPORT, ChatProtocol.NS_PUSH, ChatProtocol.NS_MATCH, ChatProtocol.NS_GIFT,
                ChatProtocol.NS_ONLINE, ChatProtocol.NS_CALL}) {
            // Without this parser, replies would not be ServiceIQ objects and XMPPIQManager would
            // read each of them as an empty object, so activate has to run before login.
            ProviderManager.addIQProvider(ChatProtocol.QUERY, namespace, query);
        }
        JsonExtension.Provider extension = new JsonExtension.Provider();
        ProviderManager.addExtensionProvider(ChatProtocol.DATA, ChatProtocol.NS_MESSAGE, extension);
        ProviderManager.addExtensionProvider(ChatProtocol.EVENT, ChatProtocol.NS_EVENT, extension);
        ProviderManager.addExtensionProvider(ChatProtocol.CALL, ChatProtocol.NS_CALL, extension);
        ProviderManager.addExtensionProvider(ChatProtocol.SIGNAL, ChatProtocol.NS_SIGNAL, extension);
        XMPPManager.shared().init(context);
    }
}
