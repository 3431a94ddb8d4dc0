/*
 * Chat message for a file with a local path, a remote URL and an uploaded flag that starts false.
 */
package app.gift;

import app.chat.model.ChatMessage;

public final class FileMessage extends ChatMessage {

    public String fileName = null;

    public String filePath = null;

    public boolean uploaded = false;

    public String fileUrl = null;
}
