package n1;

import java.util.Iterator;

/**
 * The failure a listener set throws when it meets an entry it cannot use (pending sets that no code
 * fills with a usable type): null gives NullPointerException, anything else ClassCastException.
 */
public abstract class StringFormatter {
    public static RuntimeException unexpectedElement(Iterator<Object> it) {
        return it.next() == null ? new NullPointerException() : new ClassCastException();
    }
}
