/*
 * Chat message for a voice clip: local file path and name, text, remote and thumbnail URLs, a
 * played flag and a duration.
 */
package app.gift;

import app.chat.model.ChatMessage;

public final class VoiceMessage extends ChatMessage {

    public String filePath;

    public String fileName;

    public String content;

    public String url;

    public String thumbnailUrl;

    public boolean played;

    public int duration;
}
