package app.viewmodel;

import androidx.lifecycle.s0_2;

import disposable.DisposableUtils;

import observer.Disposable;

public class DisposableViewModel extends s0_2 {
    public Disposable disposable;

    @Override
    public final void b() {
        Disposable d = this.disposable;
        if (d != null && !d.isDisposed()) {
            d = this.disposable;
            DisposableUtils.dispose(d);
        }
    }
}
