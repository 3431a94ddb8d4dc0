/*
 * Keyed set of context elements that can be looked up, removed, folded over and combined.
 */
package context;

import lambda.Function2;

public interface CoroutineContext {
    ContextElement get(ContextKey contextKey);

    CoroutineContext minusKey(ContextKey contextKey);

    Object fold(Object initial, Function2 operation);

    CoroutineContext plus(CoroutineContext coroutineContext);
}
