package androidx.appcompat.view.menu;

import android.view.View;

import com.galtavik.happy.module.live.adapter.PropsGridAdapter;

import download.MaterialDownloader;

/**
 * The project's own listener (moved here by the shrinker). Kind 2: a prop grid's list leaving the
 * window stops the grid's download tracking; coming back registers its download listener again.
 */
public final class f_2 implements View.OnAttachStateChangeListener {
    public final Object target;
    public final int kind;

    public f_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        if (kind == 2) {
            PropsGridAdapter adapter = (PropsGridAdapter) target;
            MaterialDownloader.removeListener(adapter.downloadListener);
            MaterialDownloader.addListener(adapter.downloadListener);
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        if (kind == 2) {
            ((PropsGridAdapter) target).release();
        }
    }
}
