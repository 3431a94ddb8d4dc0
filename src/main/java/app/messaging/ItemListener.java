package app.messaging;

public interface ItemListener {
    /**
     * Called with the feed item that was clicked.
     */
    void onItemClicked(FeedItem item);
}
