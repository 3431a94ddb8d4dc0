/*
 * One process-wide synchronized list; code that iterates over it must still synchronize on items
 * by hand.
 */
package app.shared;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class SharedLists {
    public final static List items;

    static {
        items = Collections.synchronizedList(new ArrayList<>());
    }
}
