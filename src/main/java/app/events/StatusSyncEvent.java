package app.events;

import co.weldania.core.types.AnchorStatus;

/** The anchor status the server settled on after a manual status change, and when. */
public class StatusSyncEvent {
    public AnchorStatus status;
    public long time;
}
