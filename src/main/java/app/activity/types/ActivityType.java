/*
 * Two activity kinds: none, or one tied to a gift.
 */
package app.activity.types;

public enum  ActivityType {
    ACTIVITY_TYPE_NONE,
    ACTIVITY_TYPE_GIFT,
}
