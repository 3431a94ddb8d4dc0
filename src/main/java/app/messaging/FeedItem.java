/*
 * Common type for feed entries; getType gives each entry's view type.
 */
package app.messaging;

public interface FeedItem {
    int getType();
}
