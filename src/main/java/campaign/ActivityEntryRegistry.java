package campaign;

import app.activity.EntryRegistry;

/** The registry ActivityRequestCallback builds from one ranking_activity answer. */
public final class ActivityEntryRegistry extends EntryRegistry {
}
