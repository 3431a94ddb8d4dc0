package config;

/** The action an alert's button runs after the alert is dismissed. */
public interface ConfigAction {
    void run();
}
