package app.chat.message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.chat.core.MessageListUtils;
import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.MessageDao;
import co.weldania.core.dao.Thread;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * One page (30) of a thread's stored messages as chat messages, oldest first: the newest page, or
 * the page older than a given message. The user's own messages left "sending" are marked failed,
 * and the thread is marked read.
 */
public final class MessagePageSource implements ObservableOnSubscribe<List> {
    public static final int PAGE_SIZE = 30;

    public final MessageListUtils utils;
    public final Message before;
    public final Thread thread;
    public final String jid;

    public MessagePageSource(MessageListUtils utils, Message before, Thread thread, String jid) {
        this.utils = utils;
        this.before = before;
        this.thread = thread;
        this.jid = jid;
    }

    @Override
    public void subscribe(ObservableEmitter<List> emitter) {
        List<Message> rows = new ArrayList<>();
        if (thread != null && thread.getId() != null) {
            org.greenrobot.greendao.query.QueryBuilder<Message> query = DaoCore.daoSession.getMessageDao().queryBuilder()
                    .where(MessageDao.Properties.ThreadId.eq(thread.getId()));
            if (before != null && before.getDate() != null) {
                query.where(MessageDao.Properties.Date.lt(before.getDate().getMillis()));
            }
            rows = query.orderDesc(MessageDao.Properties.Date).limit(PAGE_SIZE).list();
            Collections.reverse(rows);
            DaoCore.markThreadAsRead(thread);
        }
        ArrayList messages = MessageListUtils.convertMessages(utils, rows);
        MessageListUtils.markSendingFailed(utils, messages, rows, jid);
        emitter.onNext(messages);
        emitter.onComplete();
    }
}
