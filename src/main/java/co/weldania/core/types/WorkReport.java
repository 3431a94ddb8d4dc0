package co.weldania.core.types;

/**
 * One day of an anchor's work report: the day (ms), calls taken, minutes talked, gems earned.
 */
public class WorkReport {
    public long time;
    public int callCount;
    public int callMinutes;
    public long income;
}
