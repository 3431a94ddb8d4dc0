package app.activity;

/**
 * Marks campaign settings (profile.ProfileSettings) handed to the activity entries.
 */
public interface ActivityListener {
}
