/*
 * Builds each kind of outgoing message as a key/value map plus a type number, then funnels it
 * through one send path. That path stores the message, emits it once, uploads any local files and
 * puts their URLs into the map. It then sends a chat stanza whose data extension carries the map
 * as JSON, and records the outcome in the message status. Incoming messages are stored once per
 * stanza id and announced after the sender's vCard is loaded. threadWith finds or creates the
 * one-to-one thread keyed by the peer's entityID; sending, receiving and the thread-loading
 * methods all go through it.
 */
package co.weldania.xmpp.handlers;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;
import co.weldania.core.dao.User;
import co.weldania.core.dao.UserThreadLink;
import co.weldania.core.dao.UserThreadLinkDao;
import co.weldania.xmpp.XMPPManager;
import co.weldania.xmpp.protocol.ChatProtocol;
import co.weldania.xmpp.protocol.JsonExtension;

import com.google.gson.Gson;

import data.MessageWrapper;

import events.ChatEvent;
import events.ChatEventType;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smackx.httpfileupload.HttpFileUploadManager;
import org.jivesoftware.smackx.httpfileupload.UploadProgressListener;
import org.joda.time.DateTime;
import org.json.JSONObject;
import org.jxmpp.jid.impl.JidCreate;

/**
 * Threads and messages: sends each kind of message (stored first with status 1, sending; then
 * uploaded, sent and stored with status 2, sent, or 3, failed), stores received ones, creates
 * and deletes threads. A one-to-one thread's entityID is the peer's bare JID.
 */
public class XMPPThreadHandler {
    /** Private (flags.EventFlags.BASE) one-to-one (8) thread: what the app's filters keep. */
    public static final int PRIVATE_ONE_TO_ONE = 1 | 8;

    private static final XMPPThreadHandler INSTANCE = new XMPPThreadHandler();

    public static XMPPThreadHandler shared() {
        return INSTANCE;
    }

    public Observable<MessageWrapper> sendMessageWithText(String text, Thread thread, String entityID, Object sensitiveInfo) {
        Map<String, Object> values = new HashMap<>();
        values.put("text", text);
        if (sensitiveInfo != null) {
            // Any object is accepted here; Gson turns it into a JSON string, and the map holds
            // that string rather than the object.
            values.put("sensitive_info", new Gson().toJson(sensitiveInfo));
        }
        return send(thread, entityID, 0, values, null, null);
    }

    public Observable<MessageWrapper> sendMessageWithRecord(String path, long duration, Thread thread,
            UploadProgressListener listener, String entityID) {
        Map<String, Object> values = new HashMap<>();
        values.put("audio-length", String.valueOf(duration));
        // Only one upload pair is given: the recording's URL goes under audio-url, and there is no
        // thumbnail.
        return send(thread, entityID, 3, values, null, listener, path, "audio-url", null, null);
    }

    public Observable<MessageWrapper> sendMessageWithImage(String thumbnailPath, String imagePath, Thread thread,
            UploadProgressListener listener, boolean needPay, int payPrice, String entityID) {
        Map<String, Object> values = new HashMap<>();
        values.put("pay-price", payPrice);
        // Pairs are passed as file then key: the full image comes first, so its path becomes the
        // resources path, and the thumbnail comes second. Passing needPay as a non-null Boolean
        // also puts need-pay into the map.
        return send(thread, entityID, 2, values, needPay, listener, imagePath, "image-url", thumbnailPath, "thumbnail-url");
    }

    public Observable<MessageWrapper> sendMessageWithVideo(String thumbnailPath, String videoPath, Thread thread,
            UploadProgressListener listener, boolean needPay, int payPrice, String entityID) {
        Map<String, Object> values = new HashMap<>();
        values.put("pay-price", payPrice);
        return send(thread, entityID, 16, values, needPay, listener, videoPath, "video-url", thumbnailPath, "thumbnail-url");
    }

    public Observable<MessageWrapper> sendMessageWithSticker(String stickerUrl, String resId, String text, Thread thread,
            String entityID) {
        Map<String, Object> values = new HashMap<>();
        values.put("sticker-url", stickerUrl);
        values.put("res-id", resId);
        values.put("text", text);
        return send(thread, entityID, 6, values, null, null);
    }

    public Observable<MessageWrapper> sendMessageWithGift(long forMessageId, boolean askedFor, boolean vipOnly, String giftId,
            int giftPrice, Thread thread, String entityID, String source, String sid) {
        Map<String, Object> values = new HashMap<>();
        values.put("gift-id", giftId);
        values.put("gift-price", giftPrice);
        values.put("gift-vip", vipOnly);
        values.put("message-gift-isaskfor", askedFor);
        values.put("gift_source", source);
        values.put("sid", sid);
        // The message the gift is for (the row forMessageId here) goes out by its id, which both sides know.
        Message forMessage = DaoCore.daoSession.getMessageDao().load(forMessageId);
        // If no row has that id, the raw row id is sent instead, which the peer cannot match to
        // its own message.
        values.put("for-msg-id", forMessage != null ? forMessage.getEntityID() : forMessageId);
        return send(thread, entityID, 13, values, null, null);
    }

    public Observable<MessageWrapper> sendMessageWithDemandGift(String text, String giftId, int giftPrice, Thread thread,
            String entityID) {
        Map<String, Object> values = new HashMap<>();
        values.put("text", text);
        values.put("gift-id", giftId);
        values.put("gift-price", String.valueOf(giftPrice));
        return send(thread, entityID, 19, values, null, null);
    }

    public Observable<MessageWrapper> sendInviteVideoMessage(Thread thread, String entityID) {
        // With no text in the map, the stanza body is empty.
        return send(thread, entityID, 17, new HashMap<>(), null, null);
    }

    private Observable<MessageWrapper> send(Thread thread, String entityID, int type, Map<String, Object> values,
            Boolean needPay, UploadProgressListener listener, String... uploads) {
        // Nothing runs until subscription, and then it runs on an io thread, because the send path
        // does database work, blocking uploads and network I/O.
        return Observable.<MessageWrapper>create(emitter -> send(thread, entityID, type, values, needPay, listener, uploads, emitter))
                .subscribeOn(Schedulers.io());
    }

    /**
     * uploads holds pairs of a local file and the key its URL goes under; a pair whose file is
     * null or whose key already has a URL is skipped.
     */
    private void send(Thread thread, String entityID, int type, Map<String, Object> values, Boolean needPay,
            UploadProgressListener listener, String[] uploads, ObservableEmitter<MessageWrapper> emitter) {
        // An entityID that names a stored message reuses that message, so a resend keeps its id
        // and its stored values. A null or unknown entityID creates a new message under a fresh
        // random UUID, not under the given id.
        Message message = entityID == null ? null : DaoCore.fetchEntityWithEntityID(Message.class, entityID);
        if (message == null) {
            message = new Message();
            message.setEntityID(UUID.randomUUID().toString());
            message.setSender(XMPPManager.shared().currentUser());
            message.setIsRead(true);
            message.setDelivered(0);
        }
        message.setType(type);
        // The type and the date are set on every call, so a resend moves the message to the time
        // of the resend.
        message.setDate(new DateTime());
        // A null needPay means the kind has no paid option, so neither the message flag nor the
        // map is touched.
        if (needPay != null) {
            message.setNeedPay(needPay);
            values.put("need-pay", needPay);
        }
        for (Map.Entry<String, Object> value : values.entrySet()) {
            message.setValueForKey(value.getValue(), value.getKey());
        }
        // The loop steps through pairs and ignores a trailing odd element. For a recording the
        // array is (path, audio-url, null, null): at i=0 the resources path is set, and at i=2 the
        // null file is skipped. A file at index 0 always becomes the resources path; any later one
        // becomes the thumbnail path.
        for (int i = 0; uploads != null && i + 1 < uploads.length; i += 2) {
            if (uploads[i] != null) {
                if (i == 0) {
                    message.setResourcesPath(uploads[i]);
                } else {
                    message.setThumbnailResourcesPath(uploads[i]);
                }
            }
        }
        // The message is stored and emitted with status 1 before any upload, so the caller can
        // show it as pending. This is the only onNext; later status changes are not emitted.
        message.setStatus(1);
        thread.addMessage(message);
        emitter.onNext(new MessageWrapper(message));
        try {
            for (int i = 0; uploads != null && i + 1 < uploads.length; i += 2) {
                // A key that already holds a URL skips its upload. For example, a reused message
                // that kept its image-url uploads only what is still missing.
                if (uploads[i] != null && message.valueForKey(uploads[i + 1]) == null) {
                    String url = XMPPUploadHandler.shared().upload(new File(uploads[i]), listener);
                    message.setValueForKey(url, uploads[i + 1]);
                }
            }
            sendStanza(thread, message);
            // Status 2 is set only after the stanza has gone out, and only then is MessageAdded
            // posted.
            message.setStatus(2);
            DaoCore.updateEntity(message);
            XMPPManager.shared().post(ChatEvent.messageEvent(ChatEventType.MessageAdded, message));
            emitter.onComplete();
        } catch (Exception e) {
            // A failed upload, a missing login or a failed send all end here. The message is
            // stored with status 3 so it can be resent by its entityID.
            message.setStatus(3);
            DaoCore.updateEntity(message);
            // tryOnError does not raise the error elsewhere when the subscriber has already
            // disposed.
            emitter.tryOnError(e);
        }
    }

    /**
     * The recipient is the thread's entityID read as a bare JID, which relies on one-to-one
     * threads being keyed by the peer's JID.
     */
    private void sendStanza(Thread thread, Message message) throws Exception {
        XMPPTCPConnection connection = XMPPManager.shared().getConnection();
        if (connection == null || !connection.isAuthenticated()) {
            throw new SmackException.NotLoggedInException();
        }
        org.jivesoftware.smack.packet.Message stanza = new org.jivesoftware.smack.packet.Message(
                JidCreate.entityBareFrom(thread.getEntityID()), org.jivesoftware.smack.packet.Message.Type.chat);
        // The stanza id is the message's entityID, so the receiving side stores it under the same
        // id and can drop repeats.
        stanza.setStanzaId(message.getEntityID());
        Object text = message.valueForKey("text");
        // Only a String text goes into the body. Every other kind gets an empty body and is
        // carried by the data extension.
        stanza.setBody(text instanceof String ? (String) text : "");
        stanza.addExtension(new JsonExtension(ChatProtocol.DATA, ChatProtocol.NS_MESSAGE, String.valueOf(message.getType()),
                null, new JSONObject(message.getMetaValues() == null ? new HashMap<>() : message.getMetaValues()).toString()));
        connection.sendStanza(stanza);
    }

    /** Stores a message that arrived from a peer and announces it. */
    public void onMessageReceived(String from, String id, String body, JsonExtension data) {
        // A null sender drops the message. So does an id that is already stored, so a redelivered
        // stanza is not stored twice.
        if (from == null || (id != null && DaoCore.fetchEntityWithEntityID(Message.class, id) != null)) {
            return;
        }
        User sender = DaoCore.fetchOrCreateUser(from);
        Message message = new Message();
        // Without a stanza id, a random UUID is used, and that message cannot be matched against
        // later repeats.
        message.setEntityID(id != null ? id : UUID.randomUUID().toString());
        message.setDate(new DateTime());
        message.setSender(sender);
        message.setIsRead(false);
        message.setStatus(0);
        message.setDelivered(1);
        if (data != null) {
            // The extension's kind is the type number as text; a missing kind gives type 0, and a
            // kind that is not a number makes parseInt throw out of this method.
            message.setType(data.kind == null ? 0 : Integer.parseInt(data.kind));
            JSONObject values = data.payload();
            for (java.util.Iterator<String> keys = values.keys(); keys.hasNext(); ) {
                String key = keys.next();
                message.setValueForKey(values.opt(key), key);
            }
            // A payload without need-pay gives false.
            message.setNeedPay(values.optBoolean("need-pay"));
        } else {
            // A stanza without the data extension is treated as plain text from its body.
            message.setType(0);
            message.setValueForKey(body, "text");
        }
        Thread thread = threadWith(sender);
        thread.addMessage(message);
        // A sender not filled yet is filled from its vCard before the message is announced, off the
        // connection's listener thread and in the order the messages came.
        Completable.fromAction(() -> XMPPCoreHandler.shared().loadUserFromJid(from)).subscribeOn(Schedulers.single())
                .subscribe(() -> XMPPManager.shared().post(ChatEvent.messageEvent(ChatEventType.MessageAdded, message)), Throwable::printStackTrace);
    }

    /** A local message in the thread with jid: from the peer when received, else from the user. */
    public Single<Message> createMessageWithText(String text, boolean received, String jid) {
        // Nothing is sent over the network. The message is only stored locally and announced.
        return Single.fromCallable(() -> {
            User peer = XMPPCoreHandler.shared().loadUserFromJid(jid);
            Message message = new Message();
            message.setEntityID(UUID.randomUUID().toString());
            message.setDate(new DateTime());
            message.setSender(received ? peer : XMPPManager.shared().currentUser());
            message.setIsRead(!received);
            // A received message is stored unread with status 0; one from the user is stored read
            // and already sent (status 2).
            message.setStatus(received ? 0 : 2);
            message.setType(0);
            message.setTextString(text);
            threadWith(peer).addMessage(message);
            XMPPManager.shared().post(ChatEvent.messageEvent(ChatEventType.MessageAdded, message));
            return message;
        }).subscribeOn(Schedulers.io());
    }

    /** The one-to-one thread with the (first) user, created when there is none. */
    public Single<Thread> createThread(String name, List<User> users) {
        return Single.fromCallable(() -> {
            // Only the first user is used. An empty list makes get throw, and the Single fails.
            Thread thread = threadWith(users.get(0));
            if (name != null && !name.isEmpty()) {
                thread.setName(name);
                DaoCore.updateEntity(thread);
            }
            return thread;
        }).subscribeOn(Schedulers.io());
    }

    /** The thread with the JID's user (filled from its vCard when it has no name), created when there is none. */
    public Single<Thread> load(String jid) {
        // Unlike the other methods, this one has no scheduler, so it runs on the subscriber's
        // thread, including any blocking vCard fetch.
        return Single.fromCallable(() -> threadWith(XMPPCoreHandler.shared().loadUserFromJid(jid)));
    }

    /**
     * Synchronized so that two callers for the same user, such as a send and a receive, cannot
     * both find no thread and create two.
     */
    public synchronized Thread threadWith(User user) {
        Thread thread = DaoCore.fetchEntityWithEntityID(Thread.class, user.getEntityID());
        if (thread == null) {
            thread = new Thread();
            thread.setEntityID(user.getEntityID());
            // 1 | 8 = 9.
            thread.setType(PRIVATE_ONE_TO_ONE);
            thread.setCreationDate(System.currentTimeMillis());
            DaoCore.createEntity(thread);
            thread.addUser(user);
            User me = XMPPManager.shared().currentUser();
            // With nobody logged in, the thread is created with only the peer as a member.
            if (me != null) {
                thread.addUser(me);
            }
        }
        return thread;
    }

    public Completable deleteThread(Thread thread) {
        // The messages, the user links found by the thread's row id and the thread itself are
        // deleted in one transaction: all go, or none do. This also runs on the subscriber's
        // thread.
        return Completable.fromAction(() -> DaoCore.daoSession.runInTx(() -> {
            DaoCore.daoSession.getMessageDao().deleteInTx(thread.getMessages());
            DaoCore.daoSession.getUserThreadLinkDao().deleteInTx(DaoCore.fetchEntitiesWithProperty(
                    UserThreadLink.class, UserThreadLinkDao.Properties.ThreadId, thread.getId()));
            DaoCore.deleteEntity(thread);
        })).doOnComplete(() -> {
            ChatEvent removed = new ChatEvent(ChatEventType.ThreadRemoved);
            removed.thread = thread;
            XMPPManager.shared().post(removed);
        });
    }

    public Completable deleteMessage(Thread thread, String messageId) {
        return Completable.fromAction(() -> {
            Message message = DaoCore.fetchEntityWithEntityID(Message.class, messageId);
            // An unknown id, or a message that belongs to another thread, is left alone, and the
            // Completable still completes.
            if (message != null && thread.getId().equals(message.getThreadId())) {
                DaoCore.deleteEntity(message);
            }
        });
    }
}
