/*
 * Feed entry of fixed type 6 holding a title, url, visibility and position.
 */
package app.messaging;

public final class LinkItem implements FeedItem {
    public String title;
    public boolean visible;
    public int position;
    public String url;

    @Override
    public final int getType() {
        return 6;
    }
}
