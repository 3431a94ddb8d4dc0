package app.gift;

import message.MediaMessage;

/**
 * Extends MediaMessage, not ChatMessage; isAdmin starts false.
 */
public final class GroupMessage extends MediaMessage {

    public String groupId;

    public boolean isAdmin;
}
