package callback;

import io.reactivex.functions.Consumer;

/**
 * The error side of a text the call screen sends (kind 14): the failure is logged; the message's
 * own send state, which the store updates, shows it as failed.
 */
public final class ErrorConsumer implements Consumer<Throwable> {
    public final int kind;

    public ErrorConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        error.printStackTrace();
    }
}
