package consumer;

import app.chat.core.MessageConverter;
import app.chat.model.ChatMessage;
import com.galtavik.happy.module.live.present.BaseLivePresenter;
import data.MessageWrapper;
import io.reactivex.functions.Consumer;

/**
 * Kind 9: each state of a message the call screen sends (text, gift, asked-for gift, sticker), as a
 * MessageWrapper or already mapped to a ChatMessage, goes to the presenter, which logs gift results and redraws the message's row.
 */
public final class PresenterConsumer implements Consumer<Object> {
    public final BaseLivePresenter presenter;
    public final int kind;

    public PresenterConsumer(BaseLivePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        presenter.onMessageRemoved(value instanceof MessageWrapper ? MessageConverter.toChatContent(((MessageWrapper) value).message) : (ChatMessage) value);
    }
}
