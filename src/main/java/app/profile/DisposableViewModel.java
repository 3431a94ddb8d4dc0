package app.profile;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.s0_2;

import java.util.ArrayList;
import java.util.Iterator;

// ViewModel that disposes its tracked disposables when cleared
public final class DisposableViewModel extends s0_2 {
    /**
     * The holder list and all three live data objects start empty.
     */
    public final DisposableHolder holder;
    public final b0_2 resultLiveData;
    public final b0_2 errorLiveData;
    public final b0_2 loadingLiveData;

    public DisposableViewModel() {
        DisposableHolder holder = new DisposableHolder();
        holder.disposables = new ArrayList();
        this.holder = holder;

        // Live data
        this.resultLiveData = new b0_2();
        this.errorLiveData = new b0_2();
        this.loadingLiveData = new b0_2();
    }

    // On clear: dispose all registered disposables
    @Override
    public final void b() {
        // Runs when the view model is cleared. An empty list is skipped, and null or already
        // disposed entries are passed over, so each is disposed at most once. Entries stay in the
        // list afterwards.
        ArrayList<ah.b_2> disposables = holder.disposables;
        ArrayList<ah.b_2> safe = disposables;
        if (disposables.isEmpty()) {
            safe = null;
        }
        if (safe != null) {
            Iterator<ah.b_2> it = safe.iterator();
            while (it.hasNext()) {
                ah.b_2 d = it.next();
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
