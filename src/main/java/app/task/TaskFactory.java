/*
 * Builds IncludedLayouts tasks from an int and an ObjectFactory, all sharing one static
 * AsyncFunctionU pool.
 */
package app.task;

import app.zalrarix.IncludedLayouts;
import app.config.AsyncFunctionU;

import pools.IntHolder;

public abstract class TaskFactory
{
    public static final AsyncFunctionU pool;
    
    public static IncludedLayouts createTask(final int n, final ObjectFactory objectFactory) {
        return new IncludedLayouts(new IntHolder(n), objectFactory, TaskFactory.pool);
    }
    
    static {
        pool = new AsyncFunctionU(5);
    }
}
