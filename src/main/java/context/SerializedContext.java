/*
 * Serialized form of a combined context, holding its parts as an array. On deserialization
 * readResolve starts from NoElementsContext.INSTANCE and adds each element in turn with plus, so
 * readers receive the rebuilt context instead of this wrapper.
 */
package context;

import java.io.Serializable;

public final class SerializedContext implements Serializable {
    private static final long serialVersionUID = 0;

    public final CoroutineContext[] elements;

    public SerializedContext(CoroutineContext[] elements) {
        this.elements = elements;
    }

    private final Object readResolve() {
        CoroutineContext coroutineContext = NoElementsContext.INSTANCE;
        for (CoroutineContext element : this.elements) {
            coroutineContext = coroutineContext.plus(element);
        }
        return coroutineContext;
    }
}
