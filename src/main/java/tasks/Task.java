package tasks;

/** A piece of background work, run with an observer that hears how it went. */
public abstract class Task {
    public abstract void execute(TaskObserver observer);
}
