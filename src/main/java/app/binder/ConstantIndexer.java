/*
 * Indexer that ignores its argument and returns index 0 for every model, null included.
 */
package app.binder;

public final class ConstantIndexer implements BinderIndexer {

    @Override
    public final int indexFor(Object model) {
        return 0;
    }
}
