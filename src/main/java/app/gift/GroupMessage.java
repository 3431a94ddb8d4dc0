/*
 * Media message tied to a group id, with an admin flag.
 */
package app.gift;

import app.chat.model.MediaMessage;

public final class GroupMessage extends MediaMessage {

    public String groupId;

    public boolean isAdmin;
}
