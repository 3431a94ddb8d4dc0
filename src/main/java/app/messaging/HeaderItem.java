/*
 * Feed entry of fixed type 4 carrying title, visibility and position.
 */
package app.messaging;

public final class HeaderItem implements FeedItem {
    public String title;
    public boolean visible;
    public int position;
    @Override
    public final int getType() {
        return 4;
    }
}
