/*
 * Callback set for attach, detach, reset, retry, cancel, error, pause and resume events, extending
 * ActionHandler.
 */
package app.lifecycle2;

public interface LifecycleListener extends handlers.ActionHandler {

    void onAttach();

    void onDetach();

    void onReset();

    void onRetry();

    void onCancel();

    void onError();

    void onPause();

    void onResume();

}
