/*
 * Chat message holding a progress value and an update time that stays -1 until set.
 */
package app.gift;

import app.chat.model.ChatMessage;

public final class ProgressMessage extends ChatMessage {

    public long lastUpdateTime = -1;
    public int progress;

}
