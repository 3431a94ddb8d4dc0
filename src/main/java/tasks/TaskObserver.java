package tasks;

/** Hears how a Task went. */
public interface TaskObserver {
}
