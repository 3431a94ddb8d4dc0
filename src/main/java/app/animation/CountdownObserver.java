package app.animation;

import io.reactivex.functions.Consumer;

/** Error end of the gift-unlock step: the failure is logged; the picture stays locked. */
public final class CountdownObserver implements Consumer<Throwable> {
    public final int kind;

    public CountdownObserver(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        error.printStackTrace();
    }
}
