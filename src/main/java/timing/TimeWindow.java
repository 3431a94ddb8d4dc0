package timing;

import java.util.concurrent.TimeUnit;

/**
 * A span of time, kept in milliseconds.
 */
public final class TimeWindow {
    public final long durationMillis;

    public TimeWindow(long duration, TimeUnit unit) { durationMillis = unit.toMillis(duration); }
}
