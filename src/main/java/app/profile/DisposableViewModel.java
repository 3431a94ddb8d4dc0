/*
 * Owns result, error and loading LiveData for observers, and keeps a DisposableHolder whose RxJava
 * subscriptions are disposed in onCleared.
 */
package app.profile;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;

// ViewModel that disposes its tracked disposables when cleared
public final class DisposableViewModel extends ViewModel {
    public final DisposableHolder holder;
    public final MutableLiveData<Boolean> resultLiveData;
    public final MutableLiveData<Object> errorLiveData;
    public final MutableLiveData<Boolean> loadingLiveData;

    public DisposableViewModel() {
        DisposableHolder holder = new DisposableHolder();
        // The list is created here, so onCleared never reads a null holder.disposables.
        holder.disposables = new ArrayList();
        this.holder = holder;

        // Live data
        this.resultLiveData = new MutableLiveData<>();
        this.errorLiveData = new MutableLiveData<>();
        this.loadingLiveData = new MutableLiveData<>();
    }

    // On clear: dispose all registered disposables
    @Override
    protected final void onCleared() {
        ArrayList<Disposable> disposables = holder.disposables;
        ArrayList<Disposable> safe = disposables;
        // An empty list skips the loop. Null entries and ones already disposed are passed over, so
        // dispose runs once per live entry.
        if (disposables.isEmpty()) {
            safe = null;
        }
        if (safe != null) {
            Iterator<Disposable> it = safe.iterator();
            while (it.hasNext()) {
                Disposable d = it.next();
                if (d != null) {
                    d = d.isDisposed() ? null : d;
                    if (d != null) {
                        d.dispose();
                    }
                }
            }
        }
    }
}
