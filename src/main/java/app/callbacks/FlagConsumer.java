/*
 * Reopens a ChatEntryPresenter's request gate when a delayed RxJava timer emits, by setting
 * intervalElapsed to true. resetInterval uses kind 0 and the anchor tap path kind 1; both kinds do
 * the same, and the emitted value is cast but not used.
 */
package app.callbacks;

import io.reactivex.functions.Consumer;

public final class FlagConsumer implements Consumer {

    public final ChatEntryPresenter target;

    public final int kind;

    public FlagConsumer(ChatEntryPresenter presenter, int kind) {
        this.kind = kind;
        this.target = presenter;
    }

    @Override
    public final void accept(Object param) {
        switch (kind) {
            case 0:
                ChatEntryPresenter presenter = target;
                String value = (String) param;
                presenter.intervalElapsed = true;
                return;

            default:
                ChatEntryPresenter owner = target;
                String text = (String) param;
                owner.intervalElapsed = true;
                break;
        }
    }
}
