package events;

import com.galtavik.happy.module.live.present.BaseLivePresenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.chat.model.ChatMessage;
import app.chat.model.SendState;

/** Follows one message the call presenter sends and hands it back with its final send state. */
public final class PresenterCallback implements Observer<Object> {
    public final BaseLivePresenter presenter;
    public final int kind;
    public ChatMessage pendingMessage;

    public PresenterCallback(BaseLivePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object message) {
        pendingMessage = (ChatMessage) message;
    }

    @Override
    public void onError(Throwable e) {
        finish(SendState.SendFailed);
    }

    @Override
    public void onComplete() {
        finish(SendState.SendSuccess);
    }

    private void finish(SendState state) {
        ChatMessage message = pendingMessage;
        if (message != null) {
            message.sendState = state;
            presenter.onMessageRemoved(message);
        }
    }
}
