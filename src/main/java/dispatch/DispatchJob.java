package dispatch;

import com.galtavik.happy.utility.ResultCallback;
import io.reactivex.functions.Consumer;

/** Kind 12 (ImageLoadTarget): hands the value worked out from a loaded picture to its callback. */
public final class DispatchJob implements Consumer<Object> {
    public final ResultCallback callback;
    public final int kind;

    public DispatchJob(ResultCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        callback.onResult(value);
    }
}
