/*
 * A named component with a fixed integer priority, sortable through Ranked's Comparable. compareTo
 * subtracts priorities, so sorting puts lower values first, e.g. 1 before 5.
 */
package app.priority;

import java.util.logging.Logger;

/**
 * 优先级 条目
 */
public abstract class PrioritizedEntry implements Ranked {

    public static final Logger log = Logger.getLogger(PrioritizedEntry.class.getName());

    public final String name;  //组件名
    public final int priority; //优先级

    public PrioritizedEntry(String name, int priority) {
        this.name = name;
        this.priority = priority;
    }

    @Override
    public final int compareTo(Object o) {
        int p = ((PrioritizedEntry) o).priority;

        // 按优先级升序
        return priority - p;
    }
}
