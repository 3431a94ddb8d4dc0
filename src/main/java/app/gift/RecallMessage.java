/*
 * Media message with a recalled flag and an int recall time.
 */
package app.gift;

import app.chat.model.MediaMessage;

public final class RecallMessage extends MediaMessage {

    public boolean recalled;

    public int recallTime;
}
