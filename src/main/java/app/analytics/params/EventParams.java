package app.analytics.params;

import java.util.HashMap;

/** Parameters of one analytics event, name to value, handed to EventTracker.sendEvent. */
public class EventParams extends HashMap<String, Object> {
}
