package jsbridge;

/**
 * A web screen's own answer to the back key.
 */
public interface BackPressHandler {
    void handleBackPress();
}
