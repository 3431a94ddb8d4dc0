/*
 * Feed entry of fixed type 1 carrying a long timestamp, title, visibility and position.
 */
package app.messaging;

public final class TimestampItem implements FeedItem {
    public boolean visible;
    public String title;
    public long timestamp;
    public int position;

    @Override
    public final int getType() {
        return 1;
    }
}
