/*
 * ViewModel that disposes the Disposable held in its field when the model is cleared, if that
 * subscription is still active.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.Disposable;

public class DisposableViewModel extends ViewModel {
    public Disposable disposable;

    @Override
    protected final void onCleared() {
        Disposable d = this.disposable;
        if (d != null && !d.isDisposed()) {
            d = this.disposable;
            d.dispose();
        }
    }
}
