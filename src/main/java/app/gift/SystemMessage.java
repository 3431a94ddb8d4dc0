/*
 * Media message carrying a read flag and an int system type.
 */
package app.gift;

import app.chat.model.MediaMessage;

public final class SystemMessage extends MediaMessage {

    public boolean read;

    public int systemType;
}
