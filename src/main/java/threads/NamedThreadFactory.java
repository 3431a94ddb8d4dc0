/*
 * Creates threads that carry the pool name plus a running number, so each thread the pool makes
 * can be told apart.
 */
package threads;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Makes threads named after the pool, e.g. "LauncherTask-1". */
public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final AtomicInteger count = new AtomicInteger();

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // incrementAndGet is atomic and starts at 1, so the first thread is name-1 and threads
        // made at the same time never share a number.
        return new Thread(runnable, name + "-" + count.incrementAndGet());
    }
}
