/*
 * Feed entry of fixed type 0 carrying title, visibility and position.
 */
package app.messaging;

public final class EmptyItem implements FeedItem {
    public String title;
    public boolean visible;
    public int position;
    @Override
    public final int getType() {
        return 0;
    }
}
