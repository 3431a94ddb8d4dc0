package androidx.appcompat.app;

import com.galtavik.happy.module.live.fragment.CallFragment;

/**
 * The project's own runnable (moved here by the shrinker). Kind 17: an error of the current call
 * ends it with the error as reason, then frees the call's resources.
 */
public final class p0_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final int kind;

    public p0_2(Object target, Object payload, int kind) {
        this.a = target;
        this.b = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 17) {
            CallFragment fragment = (CallFragment) a;
            fragment.showAnchorInfo((String) b);
            fragment.releaseCallResources();
        }
    }
}
