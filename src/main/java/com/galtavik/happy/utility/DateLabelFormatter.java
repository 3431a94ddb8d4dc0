/*
 * Callback for DateTimeUtils.formatRelativeDate, which calls one of these four methods to label an
 * epoch-millisecond time.
 */
package com.galtavik.happy.utility;

public interface DateLabelFormatter {
    String formatToday(long value);
    String formatYesterday(long value);
    String formatOlder(long value);
    String formatFuture(long value);
}
