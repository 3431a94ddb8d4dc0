package app.messaging;

public interface ItemListener {
    /**
     * Called with the item to send (a text, voice, sticker, picture, video or gift).
     */
    void sendItem(FeedItem item);
}
