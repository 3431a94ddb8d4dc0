package chat;

import app.gift.TextMessage;

/**
 * The time line shown above messages more than a minute apart (type Divider): its text is the
 * time, which the divider row's binding (item_message_divice, a TextMessage's content) shows.
 */
public final class TimeDividerMessage extends TextMessage {
}
