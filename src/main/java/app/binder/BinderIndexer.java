/*
 * Declares one method that maps a model object to an integer binder index.
 */
package app.binder;

public interface BinderIndexer {

    public int indexFor(Object model);

}
