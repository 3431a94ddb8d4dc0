package androidx.loader.content;

import android.os.Handler;
import android.os.Looper;

/**
 * The app's background handler on MiApp's "application_thread" looper; kind tells which user
 * made it.
 */
public final class k_2 extends Handler {
    public final int kind;

    public k_2(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }
}
