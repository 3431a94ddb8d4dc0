/*
 * Callback that receives a single chat event type as a result.
 */
package account.dialog;

public interface ResultListener {
    void onResult(events.ChatEventType type);
}
