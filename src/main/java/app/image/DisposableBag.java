/*
 * Collects RxJava disposables so they can all be disposed in one call.
 */
package app.image;

import java.util.ArrayList;
import java.util.Iterator;

import io.reactivex.disposables.Disposable;

public final class DisposableBag
{
    public final ArrayList disposables;
    
    public DisposableBag() {
        this.disposables = new ArrayList();
    }
    
    public final void add(final Disposable requestHandle) {
        this.disposables.add(requestHandle);
    }
    
    /**
     * Disposes each in insertion order, then clears the list, so a second call disposes nothing
     * and later adds start a fresh batch.
     */
    public final void disposeAll() {
        final ArrayList disposables = this.disposables;
        final Iterator<Disposable> iterator = (Iterator<Disposable>)disposables.iterator();
        while (iterator.hasNext()) {
            iterator.next().dispose();
        }
        this.disposables.clear();
    }
}
