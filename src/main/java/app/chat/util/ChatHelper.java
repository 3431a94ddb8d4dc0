package app.chat.util;

import co.weldania.core.dao.User;
import co.weldania.core.events.EventHandler;
import co.weldania.xmpp.handlers.*;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;

public class ChatHelper {
    public static XMPPThreadHandler getThreadService() { return null; }
    public static XMPPThreadHandler threadHandler() { return null; }
    public static EventHandler getEventsService() { return null; }
    public static EventHandler eventBus() { return null; }
    public static XMPPCoreHandler getCoreService() { return null; }
    public static XMPPAuthenticationHandler getAuthService() { return null; }
    public static XMPPBlockingHandler getBlockingService() { return null; }
    public static XMPPPushHandler getPushService() { return null; }
    public static XMPPUploadHandler getUploadService() { return null; }
    public static XMPPMonitorHandler getMonitorService() { return null; }
    public static XMPPWebIQHandler getWebIqService() { return null; }
    public static XMPPTCPConnection getConnection() { return null; }
    public static User currentUser() { return null; }
}
