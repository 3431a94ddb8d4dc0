/*
 * Gathers static access to the chat layer. Each service getter returns its handler's shared()
 * instance, except the web-IQ handler, which this class creates once and holds. The thread helpers
 * turn stored threads into list items and order them, and blurBitmap averages pixels with a
 * sliding box. observeUntilDestroy measures a downloaded image into a LoadResult, the type
 * applyStatusBarConstraint takes to size and place a view.
 */
package app.chat.util;

import android.graphics.Bitmap;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.activity.LoadCallback;

import com.bumptech.glide.Glide;
import com.topu.livechat.R;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;

import props.PropSelectListener;
import result.LoadResult;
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
    /**
     * Created once when the class loads and returned as is by getWebIqService; the other getters
     * ask their handler's shared() on every call.
     */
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
        // thread must not be null. A thread without another user gives null here.
        User user = thread.otherUser();
        return user == null ? null : UserProfile.convert(user);
    }

    /** Points the item at the thread. */
    public static void fillThreadInfo(Thread thread, ThreadItem item) {
        // All four fields come from the thread; userProfile may end up null.
        item.thread = thread;
        item.threadId = thread.getId();
        item.entityId = thread.getEntityID();
        item.userProfile = getOtherUserProfile(thread);
    }

    /** The threads as list items of item's type. */
    public static List<ThreadItem> mapItems(List<Thread> threads, ThreadItem item) {
        // The output keeps the input order and size, and an empty list gives an empty list.
        List<ThreadItem> items = new ArrayList<>();
        for (Thread thread : threads) {
            // A new item is made for each thread. Only type is copied from the template, which is
            // never added or changed.
            ThreadItem threadItem = new ThreadItem();
            threadItem.type = item.type;
            fillThreadInfo(thread, threadItem);
            items.add(threadItem);
        }
        return items;
    }

    /** The pinned JID's thread first, then the most recent first. */
    public static int compareThreads(ThreadItem lhs, ThreadItem rhs, String pinnedJid) {
        // TextUtils.equals treats two nulls as equal, so with a null pinnedJid, an item whose
        // entityId is null sorts as pinned.
        boolean lhsPinned = TextUtils.equals(lhs.entityId, pinnedJid);
        boolean rhsPinned = TextUtils.equals(rhs.entityId, pinnedJid);
        // Only when exactly one side is pinned does pinning decide; two pinned or two unpinned
        // fall through to the time.
        if (lhsPinned != rhsPinned) {
            return lhsPinned ? -1 : 1;
        }
        // rhs is compared before lhs for newest first: with lhs at 200 and rhs at 100,
        // compare(100, 200) is -1, so lhs comes first.
        return Long.compare(rhs.timestamp, lhs.timestamp);
    }

    /** A blurred copy of the bitmap (two box-blur passes of the radius in each direction). */
    public static Bitmap blurBitmap(Bitmap source, int radius) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] buffer = new int[pixels.length];
        // Each pass blurs rows from pixels into buffer, then columns from buffer back into pixels,
        // so after both passes the result is in pixels.
        for (int pass = 0; pass < 2; pass++) {
            boxBlur(pixels, buffer, width, height, radius, true);
            boxBlur(buffer, pixels, width, height, radius, false);
        }
        // The copy is always ARGB_8888, whatever the source's config.
        Bitmap blurred = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        blurred.setPixels(pixels, 0, width, 0, 0, width, height);
        return blurred;
    }

    private static void boxBlur(int[] in, int[] out, int width, int height, int radius, boolean horizontal) {
        // A horizontal pass walks height rows of width pixels each; a vertical pass walks width
        // columns of height pixels each.
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        for (int line = 0; line < lines; line++) {
            long a = 0, r = 0, g = 0, b = 0;
            int count = 0;
            // Seeds the window for position 0 with indices 0..radius that lie inside the line.
            // Near the edges fewer pixels are averaged; nothing is padded.
            for (int i = -radius; i <= radius; i++) {
                if (i >= 0 && i < length) {
                    int p = in[index(line, i, width, horizontal)];
                    // Alpha uses >>> so the top byte is not sign-extended; the other channels are
                    // shifted and masked to 0..255.
                    a += p >>> 24; r += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
                    count++;
                }
            }
            // Writes the average for i, then slides the window: the pixel at i-radius leaves and
            // the one at i+radius+1 enters. With radius 2 and length 5, i=0 averages 0..2 (count
            // 3), i=1 averages 0..3 (count 4) and i=2 averages 0..4 (count 5).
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
        // Horizontal: line is the row and i the column. Vertical: line is the column and i the
        // row, both in the row-major array.
        return horizontal ? line * width + i : i * width + line;
    }

    /**
     * Loads the entry image at url off the main thread until the activity is destroyed, then
     * hands its size (result.LoadResult) to the callback on the main thread, or the failure.
     */
    public static void observeUntilDestroy(RxAppCompatActivity activity, String url, LoadCallback callback) {
        // The application context keeps the Glide request from holding on to the activity.
        Context context = activity.getApplicationContext();
        Single.fromCallable(() -> {
            // Blocks on the io scheduler until Glide has the file on disk; download failures also
            // reach onFailure.
            File file = Glide.with(context).downloadOnly().load(url).submit().get();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Only the header is read, so the size is known without decoding pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), options);
            // A file the decoder cannot read leaves the size at -1, which becomes an IOException
            // for onFailure.
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                throw new IOException("Not an image: " + url);
            }
            return new LoadResult(options.outWidth, options.outHeight);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(activity.<LoadResult>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(callback::onSuccess, callback::onFailure);
    }

    /**
     * Sizes the entry view viewId to its image and puts it at the layout's start edge below the
     * status bar and the screen's 56dp header (clear of its back button); a chat entry's tip (chat_tip_root) starts beside it, 20dp lower, where the
     * entry's position listeners keep it.
     */
    public static void applyStatusBarConstraint(LoadResult result, ConstraintLayout layout, int viewId,
            PropSelectListener entry, View entryView) {
        Resources resources = layout.getResources();
        // Looks up the platform's status bar height; if the id is missing, that part of the offset
        // is 0.
        int statusBarId = resources.getIdentifier("status_bar_height", "dimen", "android");
        ConstraintSet set = new ConstraintSet();
        // Cloning keeps the layout's existing constraints; only those set below change.
        set.clone(layout);
        // The sizes are the image's own pixels, so a 120x90 image gives a 120x90 px view.
        set.constrainWidth(viewId, result.width);
        set.constrainHeight(viewId, result.height);
        set.connect(viewId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        // The top margin is the status bar plus 64dp: at density 3 with a 72 px bar, 72 + 192 =
        // 264 px.
        set.connect(viewId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP,
                (statusBarId > 0 ? resources.getDimensionPixelSize(statusBarId) : 0) + Math.round(64 * resources.getDisplayMetrics().density));
        // The tip is moved only when an entry view is given and the layout contains chat_tip_root.
        if (entryView != null && layout.findViewById(R.id.chat_tip_root) != null) {
            set.connect(R.id.chat_tip_root, ConstraintSet.START, viewId, ConstraintSet.END);
            set.connect(R.id.chat_tip_root, ConstraintSet.TOP, viewId, ConstraintSet.TOP,
                    Math.round(20 * resources.getDisplayMetrics().density));
        }
        // Nothing changes on screen until applyTo; views not named above keep their constraints.
        set.applyTo(layout);
    }
}
