package consumer;

import io.reactivex.functions.Action;
import io.reactivex.functions.Function;

/**
 * Small callbacks chosen by kind. Kind 7 is the step MiApp runs on a background thread at start;
 * it hands its value on unchanged. The
 * no-argument form ends the user update of MiLanguageEditActivity, whose errors go elsewhere.
 */
public final class ResultConsumer implements Function<Object, Object>, Action {
    public final int kind;

    public ResultConsumer() {
        this(-1);
    }

    public ResultConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return value;
    }

    @Override
    public void run() {
    }
}
