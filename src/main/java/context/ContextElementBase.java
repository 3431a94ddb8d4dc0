package context;

import lambda.Function2;

import app.chat.util.StreamCloser;

/**
 * Context element that stores its own key. get, minusKey and plus delegate to StreamCloser helpers
 * with this element. fold applies the operation exactly once, to the initial value and this
 * element, because a lone element is the whole context.
 */
public abstract class ContextElementBase implements ContextElement {

    public final ContextKey key;

    public ContextElementBase(ContextKey contextKey) {
        this.key = contextKey;
    }

    @Override
    public ContextElement get(ContextKey contextKey) {
        return StreamCloser.getElement(this, contextKey);
    }

    @Override
    public final ContextKey getKey() {
        return this.key;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public CoroutineContext minusKey(ContextKey contextKey) {
        return StreamCloser.minusKey(this, contextKey);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return StreamCloser.plus(this, coroutineContext);
    }
}
