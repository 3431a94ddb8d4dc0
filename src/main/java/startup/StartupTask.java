package startup;

/**
 * One task run on the launcher's background pool.
 */
public interface StartupTask {
    void run();
}
