package loaders;

import app.chat.core.MessageConverter;
import app.chat.thread.ThreadItem;
import app.chat.util.ChatHelper;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;
import co.weldania.core.dao.ThreadDao;
import co.weldania.xmpp.handlers.XMPPThreadHandler;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Emits the stored one-to-one chat threads that hold messages as conversation rows: last message,
 * its time and the count of unread incoming messages.
 */
public final class ThreadQuery implements ObservableOnSubscribe<List<ThreadItem>> {
    public final int kind;

    public ThreadQuery(int kind) {
        this.kind = kind;
    }

    @Override
    public void subscribe(ObservableEmitter<List<ThreadItem>> emitter) {
        List<Thread> threads = DaoCore.fetchEntitiesWithProperty(Thread.class, ThreadDao.Properties.Type, XMPPThreadHandler.PRIVATE_ONE_TO_ONE);
        List<ThreadItem> items = new ArrayList<>();
        for (ThreadItem item : ChatHelper.mapItems(threads, new ThreadItem())) {
            if (!item.thread.getMessages().isEmpty()) {
                items.add(row(item));
            }
        }
        emitter.onNext(items);
        emitter.onComplete();
    }

    /** Fills the row of a thread that holds messages (MiApp hands it so, as it gets a message, to the conversation lists). */
    public static ThreadItem row(ThreadItem item) {
        List<Message> messages = item.thread.getMessages();
        Message last = messages.get(messages.size() - 1);
        item.lastMessage = MessageConverter.toChatContent(last);
        item.timestamp = last.getDate() != null ? last.getDate().getMillis() : 0L;
        for (Message message : messages) {
            if (!Boolean.TRUE.equals(message.getIsRead()) && !MessageConverter.isOutgoing(message)) {
                item.count++;
            }
        }
        return item;
    }
}
