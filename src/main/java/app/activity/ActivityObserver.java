package app.activity;

/**
 * Marks campaign settings that an entry page observes (ResultPageController tests its source for
 * it; also called ActivityGate there).
 */
public interface ActivityObserver {
}
