package consumer;

import app.chat.core.MessageConverter;
import com.galtavik.happy.module.live.present.BaseLivePresenter;
import data.MessageWrapper;
import io.reactivex.functions.Consumer;

/**
 * Kind 9: each state of a message the call screen sends (text, gift, asked-for gift) goes to the
 * presenter, which logs gift results and redraws the message's row.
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
        presenter.onMessageRemoved(MessageConverter.toChatContent(((MessageWrapper) value).message));
    }
}
