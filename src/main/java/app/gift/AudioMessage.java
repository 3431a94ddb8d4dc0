/*
 * Audio media message with a played flag and a duration that stays -1 until set.
 */
package app.gift;

import app.chat.model.MediaMessage;

public final class AudioMessage extends MediaMessage {

    public long duration = -1;

    public boolean played = false;
}
