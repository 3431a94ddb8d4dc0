package runner;

import startup.StartupTask;

/**
 * Runs a launcher task on a pool thread; priority is the thread priority it runs at.
 */
public final class TaskRunnable implements Runnable {
    public final StartupTask task;
    public final int priority;

    public TaskRunnable(StartupTask task, int priority) {
        this.task = task;
        this.priority = priority;
    }

    @Override
    public void run() {
        android.os.Process.setThreadPriority(priority);
        task.run();
    }
}
