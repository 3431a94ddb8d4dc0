package app.chat.core;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

import listing.ListSubscriber;

import java.util.List;

/**
 * Wraps a list that must hold only Message rows. Subscribing writes every row back through DaoCore
 * and then completes the observer.
 */
public final class MessageListSource implements CompletableOnSubscribe, ListSubscriber {

    public final List items;

    public MessageListSource(List items) {
        this.items = items;
    }

    @Override
    public int indexOfId(long id) {
        return -1;
    }

    @Override
    public long getItemId(int id) {
        return 0;
    }

    @Override
    public List getList(long id) {
        return this.items;
    }

    @Override
    public int getCount() {
        // Always reports one entry, the whole list.
        return 1;
    }

    @Override
    public void subscribe(CompletableEmitter observer) {
        for (Object item : items) {
            DaoCore.updateEntity((Message) item);
        }
        observer.onComplete();
    }
}
