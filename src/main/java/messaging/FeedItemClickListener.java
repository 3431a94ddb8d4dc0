package messaging;

import app.messaging.FeedItem;

/** Told when an item of the chat footer's feed (a prop, a price...) is tapped. */
public interface FeedItemClickListener {
    void onMessageItemClick(FeedItem item);
}
