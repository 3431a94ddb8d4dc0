package state;

import events.ChatEventType;

/**
 * Told when the chat connection state changes.
 */
public interface StateListener {
    void onStateChanged(ChatEventType state);
}
