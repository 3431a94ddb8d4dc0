package startup;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;

/**
 * The launcher's pool of background threads and its queue of waiting tasks.
 */
public final class ExecutorWrapper {
    public BlockingQueue<Runnable> queue;
    public Executor executor;
}
