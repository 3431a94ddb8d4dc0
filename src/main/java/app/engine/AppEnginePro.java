package app.engine;

import io.reactivex.functions.Consumer;

/** Error end of SessionManager's recharge-event subscription: the error is printed, the stream ends. */
public final class AppEnginePro implements Consumer<Throwable> {
    public final int kind;

    public AppEnginePro(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        error.printStackTrace();
    }
}
