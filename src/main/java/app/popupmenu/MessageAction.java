/*
 * Chat message menu action: kind 0 deletes the message from its thread, and any other kind saves
 * the picture of a RecallMessage into the conversation cache directory, reporting the result with
 * a toast.
 */
package app.popupmenu;

import android.content.Context;
import android.widget.Toast;

import app.download.CachedDownloadFunction;
import app.download.SettingsCache;
import app.chat.core.ChatManager;
import app.dispatch2.DispatchListener;
import app.files.FileUtils;
import app.chat.util.ChatHelper;
import app.gift.RecallMessage;
import app.chat.thread.ThreadItem;

import com.bumptech.glide.g;
import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.dialog.ProxyHandler;
import com.galtavik.happy.utility.SwitchDelegate;

import java.io.File;

import io.reactivex.Observable;

import app.chat.model.ChatMessage;
import app.chat.model.MessageType;

import typeface.TypefaceLoader;


/**
 * 消息操作
 */
public final class MessageAction extends MenuAction {

    static final int DELETE = 0;

    public final int kind;

    public MessageAction(String label, int kind) {
        super(label);
        this.kind = kind;
    }

    /**
     * Uses the application context so the toast does not depend on any activity.
     */
    public static void showDownloadToast(boolean success) {
        if (success) {
            Context context = MiApp.instance;
            Toast.makeText(context, context.getResources().getString(R.string.download_success), Toast.LENGTH_SHORT).show();
        } else {
            Context context = MiApp.instance;
            Toast.makeText(context, context.getResources().getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void perform(ThreadItem threadItem, ChatMessage message) {
        switch (kind) {
            case DELETE:
                // Needs both thread and message; with either one null nothing happens.
                if (threadItem != null && message != null)
                    ChatHelper.getThreadService()
                            .deleteMessage(threadItem.getThread(), message.entityId)
                            .subscribe(new DispatchListener(message, 23));
                break;
            // Every kind other than DELETE lands here; only RecallMessage instances are saved, and
            // other messages are left untouched.
            default:
                // Save the picture of the message
                if (message instanceof RecallMessage) {
                    RecallMessage chatMessage = (RecallMessage) message;
                    // The file name comes from the hash of the message id, e.g. hash 12345 gives
                    // "12345.jpg" in the cache's state directory; a negative hash keeps its minus
                    // sign.
                    String destFile = (String) ChatManager.getInstance().getConversationCache().state + File.separator + chatMessage.entityId.hashCode() + ".jpg";
                    // A sent picture already has a local file, so it is copied directly and the
                    // toast reports copyFile's result.
                    if (chatMessage.type == MessageType.SentPicture) {
                        showDownloadToast(FileUtils.copyFile(chatMessage.resourcesPath, destFile, new TypefaceLoader(28)));
                    } else {
                        String url = chatMessage.url;
                        SettingsCache cache = ChatManager.getInstance().getConversationCache();
                        // Other message types are fetched by URL, with a cache path made of the
                        // cache's version directory and a hex digest of the URL, so the same URL
                        // always maps to the same cached file.
                        String relativePath = (String) cache.version + File.separator + FileUtils.stringDigestHex(url);
                        Observable source = Observable.just(url);
                        CachedDownloadFunction downloadFunction = new CachedDownloadFunction(cache, relativePath, url);
                        g.j(source.map(downloadFunction),
                                new ProxyHandler(this, destFile, 12, false),
                                new SwitchDelegate(this, 1));
                    }
                }
                break;
        }
    }
}
