package campaign;

import app.activity.EntryRegistry;

/** The campaign entries of the current activity, as the last ranking_activity answer built them. */
public abstract class ActivityConfigHolder {
    public static volatile EntryRegistry config;
}
