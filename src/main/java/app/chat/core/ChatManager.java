/*
 * Holds process-wide chat state in one lazily created singleton: the open conversation and thread
 * items, a paused flag, and helpers that each getter builds on its first call and reuses
 * afterwards. getPendingMessages also wires an event subscription, so the list it returns fills
 * from message-added events with no further calls. isCurrentConversation reads
 * currentConversation, while BaseMessageBinder reads currentThread, so the two fields are set
 * separately.
 */
package app.chat.core;

import android.text.TextUtils;

import app.zalrarix.ActionDispatcher;
import app.audio.AudioRecorder;
import app.audio.ThreadSettings;
import app.chat.thread.ThreadItem;
import app.chat.util.ChatHelper;
import app.chat.util.DispatchHolder;
import app.checks.CheckUtils;
import app.download.SettingsCache;
import callbacks.ErrorCallback;
import chat.ChatEventFilter;
import co.weldania.core.dao.Thread;
import co.weldania.xmpp.handlers.XMPPThreadHandler;
import events.ChatEvent;
import events.ChatEventType;
import flags.EventFlags;

import io.reactivex.Observable;
import io.reactivex.functions.Action;

import java.util.ArrayList;

public final class ChatManager {
    /**
     * Assigned only after initialized is set, so any instance returned by getInstance is already
     * marked initialized.
     */
    public static ChatManager instance;
    public ChatListHolder pendingMessages;
    public AudioRecorder threadBadge;
    public ThreadSettings threadSettings;
    public SettingsCache conversationCache;
    public MessageListUtils messageListUtils;
    public SendMessageFactory typingState;

    public boolean initialized;
    /** Set while the chat screen is paused. */
    public boolean paused;
    public ThreadItem currentConversation;

    public ThreadItem currentThread;

    /**
     * Both the synchronized modifier and the inner block lock ChatManager.class; the first call
     * creates and stores the instance, and later calls return that same one.
     */
    public static synchronized ChatManager getInstance() {
        if (instance == null) {
            synchronized (ChatManager.class) {
                if (instance == null) {
                    ChatManager manager = new ChatManager();
                    manager.initialized = true;
                    instance = manager;
                }
            }
        }
        return instance;
    }


    /**
     * The cache refreshes its settings once, at creation; later calls return it without refreshing
     * again.
     */
    public final SettingsCache getConversationCache() {
        if (this.conversationCache == null) {
            SettingsCache cache = new SettingsCache();
            cache.refreshSettings();
            this.conversationCache = cache;
        }
        return this.conversationCache;
    }

    /**
     * The subscription is made only when the holder is first created, so repeated calls neither
     * add subscriptions nor reset items. Main-thread events pass the MessageAdded dispatcher
     * filter and then the flag filter before reaching DispatchHolder, which wraps the holder;
     * errors go to ErrorCallback and completion runs CheckUtils.vectorFactory.
     */
    public final ChatListHolder getPendingMessages() {
        if (this.pendingMessages == null) {
            ChatListHolder holder = new ChatListHolder();
            holder.items = new ArrayList<Object>();
            Observable<ChatEvent> source = ChatHelper.getEventsService().sourceOnMain();

            ActionDispatcher config = new ActionDispatcher(ChatEventType.MessageAdded, 2);
            Observable<ChatEvent> addedMessages = source.filter(config);

            ChatEventFilter filter = new ChatEventFilter(EventFlags.BASE | 8);
            Observable<ChatEvent> filtered = addedMessages.filter(filter);

            DispatchHolder adapter = new DispatchHolder(holder, 2);
            ErrorCallback onError = new ErrorCallback(12);
            Action subscribe = CheckUtils.vectorFactory;
            filtered.subscribe(adapter, onError, subscribe);

            this.pendingMessages = holder;
        }
        return this.pendingMessages;
    }

    /** Loads (or creates) the thread with a JID: the chat screen's history starts from it. */
    public final XMPPThreadHandler getHistoryLoader() {
        // Returns ChatHelper's thread service on every call; nothing is cached here.
        return ChatHelper.getThreadService();
    }

    public final SendMessageFactory getTypingState() {
        if (this.typingState == null) {
            typingState = new SendMessageFactory();
        }
        return this.typingState;
    }

    public final ThreadSettings getThreadSettings() {
        if (this.threadSettings == null) {
            ThreadSettings settings = new ThreadSettings(0);
            settings.current = null;
            settings.pending = null;
            settings.cached = null;
            this.threadSettings = settings;
        }
        return threadSettings;
    }

    public final AudioRecorder getThreadBadge() {
        if (this.threadBadge == null) {
            AudioRecorder badge = new AudioRecorder();
            badge.startTime = -1L;
            this.threadBadge = badge;
        }
        return threadBadge;
    }

    /**
     * True only when the thread, currentConversation and its thread all exist and the entity IDs
     * match under TextUtils.equals, which treats two null IDs as equal.
     */
    public final synchronized boolean isCurrentConversation(Thread thread) {
        if (thread == null)
            return false;

        if (this.currentConversation != null && this.currentConversation.getThread() != null) {
            return TextUtils.equals(thread.getEntityID(), this.currentConversation.getThread().getEntityID());
        }
        return false;
    }
}
