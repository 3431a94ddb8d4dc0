package chat;

import app.chat.model.ChatMessage;

/** The time line shown above messages more than a minute apart (type Divider). */
public final class TimeDividerMessage extends ChatMessage {
    public String timeText;
}
