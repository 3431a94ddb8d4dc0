package app.chat.model;

/** A message with an uploaded file: its remote url and local path, and those of its thumbnail. */
public class MediaMessage extends ChatMessage {
    public String url;
    public String thumbnailUrl;
    public String resourcesPath;
    public String thumbnailResourcesPath;
}
