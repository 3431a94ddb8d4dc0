package refresh;

/** A list that reloads its rows' details when they are older than its refresh interval. */
public interface Refreshable {
    void refreshIfStale();
}
