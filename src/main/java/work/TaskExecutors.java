package work;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The executor LoginResultHandler's second role names while it waits (see ResultHolder). */
public abstract class TaskExecutors {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
}
