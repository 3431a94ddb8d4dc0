/*
 * Holds a single static concurrent map, reached through the class itself.
 */
package app.ui.helpers;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ObserverRegistry {
    public static final java.util.concurrent.ConcurrentHashMap registry  = new ConcurrentHashMap();
}
