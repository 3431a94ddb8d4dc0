/*
 * A context entry that reports the key it is stored under.
 */
package context;

public interface ContextElement extends CoroutineContext {
    ContextKey getKey();
}
