package app.chat.util;

import android.graphics.Bitmap;
import android.text.TextUtils;

import app.chat.thread.ThreadItem;

import co.weldania.core.dao.Thread;
import co.weldania.core.dao.User;
import co.weldania.core.events.EventHandler;
import co.weldania.xmpp.XMPPManager;
import co.weldania.xmpp.handlers.XMPPAuthenticationHandler;
import co.weldania.xmpp.handlers.XMPPBlockingHandler;
import co.weldania.xmpp.handlers.XMPPCoreHandler;
import co.weldania.xmpp.handlers.XMPPMonitorHandler;
import co.weldania.xmpp.handlers.XMPPPushHandler;
import co.weldania.xmpp.handlers.XMPPThreadHandler;
import co.weldania.xmpp.handlers.XMPPUploadHandler;
import co.weldania.xmpp.handlers.XMPPWebIQHandler;

import com.galtavik.happy.model.UserProfile;

import java.util.ArrayList;
import java.util.List;

import org.jivesoftware.smack.tcp.XMPPTCPConnection;

/**
 * The chat layer's entry point: its services (threads and messages, events, users, login,
 * blocking, push, uploads, the moderation monitor, the service requests) and the connection, and
 * helpers for threads and images.
 */
public class ChatHelper {
    private static final XMPPWebIQHandler WEB_IQ = new XMPPWebIQHandler();

    public static XMPPThreadHandler getThreadService() {
        return XMPPThreadHandler.shared();
    }

    public static EventHandler getEventsService() {
        return EventHandler.shared();
    }

    public static XMPPCoreHandler getCoreService() {
        return XMPPCoreHandler.shared();
    }

    public static XMPPAuthenticationHandler getAuthService() {
        return XMPPAuthenticationHandler.shared();
    }

    public static XMPPBlockingHandler getBlockingService() {
        return XMPPBlockingHandler.shared();
    }

    public static XMPPPushHandler getPushService() {
        return XMPPPushHandler.shared();
    }

    public static XMPPUploadHandler getUploadService() {
        return XMPPUploadHandler.shared();
    }

    public static XMPPMonitorHandler getMonitorService() {
        return XMPPMonitorHandler.shared();
    }

    public static XMPPWebIQHandler getWebIqService() {
        return WEB_IQ;
    }

    public static XMPPTCPConnection getConnection() {
        return XMPPManager.shared().getConnection();
    }

    /** The logged-in user, or null before login. */
    public static User currentUser() {
        return XMPPManager.shared().currentUser();
    }

    /** The profile of the thread's other user, or null. */
    public static UserProfile getOtherUserProfile(Thread thread) {
        User user = thread.otherUser();
        return user == null ? null : UserProfile.convert(user);
    }

    /** Points the item at the thread. */
    public static void fillThreadInfo(Thread thread, ThreadItem item) {
        item.thread = thread;
        item.threadId = thread.getId();
        item.entityId = thread.getEntityID();
        item.userProfile = getOtherUserProfile(thread);
    }

    /** The threads as list items of item's type. */
    public static List<ThreadItem> mapItems(List<Thread> threads, ThreadItem item) {
        List<ThreadItem> items = new ArrayList<>();
        for (Thread thread : threads) {
            ThreadItem threadItem = new ThreadItem();
            threadItem.type = item.type;
            fillThreadInfo(thread, threadItem);
            items.add(threadItem);
        }
        return items;
    }

    /** The pinned JID's thread first, then the most recent first. */
    public static int compareThreads(ThreadItem lhs, ThreadItem rhs, String pinnedJid) {
        boolean lhsPinned = TextUtils.equals(lhs.entityId, pinnedJid);
        boolean rhsPinned = TextUtils.equals(rhs.entityId, pinnedJid);
        if (lhsPinned != rhsPinned) {
            return lhsPinned ? -1 : 1;
        }
        return Long.compare(rhs.timestamp, lhs.timestamp);
    }

    /** A blurred copy of the bitmap (two box-blur passes of the radius in each direction). */
    public static Bitmap blurBitmap(Bitmap source, int radius) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] buffer = new int[pixels.length];
        for (int pass = 0; pass < 2; pass++) {
            boxBlur(pixels, buffer, width, height, radius, true);
            boxBlur(buffer, pixels, width, height, radius, false);
        }
        Bitmap blurred = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        blurred.setPixels(pixels, 0, width, 0, 0, width, height);
        return blurred;
    }

    private static void boxBlur(int[] in, int[] out, int width, int height, int radius, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        for (int line = 0; line < lines; line++) {
            long a = 0, r = 0, g = 0, b = 0;
            int count = 0;
            for (int i = -radius; i <= radius; i++) {
                if (i >= 0 && i < length) {
                    int p = in[index(line, i, width, horizontal)];
                    a += p >>> 24; r += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
                    count++;
                }
            }
            for (int i = 0; i < length; i++) {
                out[index(line, i, width, horizontal)] = (int) (a / count) << 24 | (int) (r / count) << 16
                        | (int) (g / count) << 8 | (int) (b / count);
                int leaving = i - radius;
                int entering = i + radius + 1;
                if (leaving >= 0) {
                    int p = in[index(line, leaving, width, horizontal)];
                    a -= p >>> 24; r -= (p >> 16) & 0xff; g -= (p >> 8) & 0xff; b -= p & 0xff;
                    count--;
                }
                if (entering < length) {
                    int p = in[index(line, entering, width, horizontal)];
                    a += p >>> 24; r += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
                    count++;
                }
            }
        }
    }

    private static int index(int line, int i, int width, boolean horizontal) {
        return horizontal ? line * width + i : i * width + line;
    }
}
