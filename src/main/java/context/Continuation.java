/*
 * A callback that carries a context and accepts one result.
 */
package context;

public interface Continuation<T> {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
