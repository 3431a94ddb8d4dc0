package app.analytics2;

/** The tracker handed to the Adjust attribution listener; it records nothing itself. */
public final class NullAnalyticsTracker {
    private static final NullAnalyticsTracker INSTANCE = new NullAnalyticsTracker();

    public static NullAnalyticsTracker getInstance() {
        return INSTANCE;
    }
}
