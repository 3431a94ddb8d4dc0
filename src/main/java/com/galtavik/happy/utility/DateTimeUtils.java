/*
 * Static helpers that turn epoch-millisecond times into ages, durations, relative-day labels and
 * clock strings. Each call builds a new SimpleDateFormat or Calendar rather than sharing one. The
 * relative-day label leaves the wording to a DateLabelFormatter. The elapsed-time formatters fix
 * the zone to GMT so that a duration prints as plain hours, minutes and seconds instead of local
 * wall time.
 */
package com.galtavik.happy.utility;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.model.UserProfile;
import com.galtavik.happy.module.billing.util.BillingHelper;

import tasks.TaskQueue;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public abstract class DateTimeUtils {
    /**
     * These labels are read once, when the class is first loaded, so MiApp.instance must already
     * be set by then. Because they are final strings, they do not follow a later locale change.
     */
    public static final String todayLabel = MiApp.instance.getString(R.string.today);
    public static final String yesterdayLabel = MiApp.instance.getString(R.string.yesterday);

    public static final TaskQueue workQueue = new TaskQueue(26);
    public static final BillingHelper billingTasks = new BillingHelper(26);

    /**
     * Subtracts the birth year from the current year only, so months and days are ignored: a
     * December 2000 birthday gives 24 for any time in 2024. A null birthday gives 0, and a time of
     * 0 means the current time.
     */
    public static int getAge(long currentTime, UserProfile.Birthday birthday) {
        if (birthday == null) {
            return 0;
        }
        if (currentTime == 0) {
            currentTime = System.currentTimeMillis();
        }

        // The year is formatted in the default time zone, so around New Year the result depends on
        // the device's zone.
        String str = new SimpleDateFormat("yyyy").format(new Date(currentTime));
        return Integer.valueOf(str) - birthday.year;
    }

    /**
     * Counts whole years from a yyyy-MM-dd birthday to currentTime and subtracts one if that
     * year's month and day have not yet been reached. For example, 2000-05-20 gives 24 at
     * 2024-05-19 and 25 at 2024-05-20. An unparsable string prints the exception and gives 0.
     */
    public static int yearsBetween(long currentTime, String birthday) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");// 格式化对象
        int age = 0;


        try {
            Date birthdayDate = sdf.parse(birthday);

            Calendar cal_now = Calendar.getInstance();
            Calendar cal_birthday = Calendar.getInstance();

            cal_now.setTime(new Date(currentTime));

            cal_birthday.setTime(birthdayDate);

            age = cal_now.get(Calendar.YEAR) - cal_birthday.get(Calendar.YEAR);
            int monthNow = cal_now.get(Calendar.MONTH);
            int monthBirth = cal_birthday.get(Calendar.MONTH);

            if (monthNow < monthBirth) {
                age--;
            } else if (monthNow == monthBirth) {
                int dayNow = cal_now.get(Calendar.DAY_OF_MONTH);
                int dayBirth = cal_birthday.get(Calendar.DAY_OF_MONTH);

                if (dayNow < dayBirth) {
                    age--;
                }
            }

        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return age;
    }

    /**
     * Takes minutes. Below 60 it prints whole minutes; from 60 on it prints hours with one decimal
     * in the default locale. For example, 45 gives "45 min" and 90 gives "1.5 h".
     */
    public static String formatDuration(int num) {
        if (num < 60) {
            return num + " min";
        }

        return new DecimalFormat("0.0").format(((float) num) / 60) + " h";
    }

    /**
     * Here now is the time being labelled, and it is compared with the device clock. Any time
     * after the current instant goes to formatFuture. Otherwise, times from today's local midnight
     * go to formatToday, times after yesterday's midnight go to formatYesterday, and earlier times
     * go to formatOlder. A null formatter gives an empty string.
     */
    public static String formatRelativeDate(long now, DateLabelFormatter l) {
        if (System.currentTimeMillis() - now >= 0) {
            Calendar todayStart = Calendar.getInstance();
            todayStart.set(Calendar.HOUR_OF_DAY, 0);
            todayStart.set(Calendar.MINUTE, 0);
            todayStart.set(Calendar.SECOND, 0);
            todayStart.set(Calendar.MILLISECOND, 0);

            long todayStartValue = todayStart.getTimeInMillis();
            if (now >= todayStartValue) {
                if (l != null) {
                    return l.formatToday(now);
                }
            } else {
                Calendar yesterdayStart = Calendar.getInstance();
                // Subtracting a day before the time fields are cleared moves back one calendar day
                // in the default zone, which works across month and year boundaries.
                yesterdayStart.add(Calendar.DAY_OF_MONTH, -1);
                yesterdayStart.set(Calendar.HOUR_OF_DAY, 0);
                yesterdayStart.set(Calendar.MINUTE, 0);
                yesterdayStart.set(Calendar.SECOND, 0);
                yesterdayStart.set(Calendar.MILLISECOND, 0);
                long yesterdayStartValue = yesterdayStart.getTimeInMillis();

                // The comparison is strict, so a time exactly at yesterday's midnight counts as
                // older.
                if (now > yesterdayStartValue) {
                    if (l != null) {
                        return l.formatYesterday(now);
                    }
                } else {
                    if (l != null) {
                        return l.formatOlder(now);
                    }
                }
            }
        } else {
            if (l != null) {
                return l.formatFuture(now);
            }
        }

        return "";
    }

    /**
     * Prints a duration in milliseconds as mm:ss below one hour and as HH:mm:ss from one hour on.
     * For example, 754000 gives "12:34" and 3723000 gives "01:02:03". Zero or a negative value
     * gives an empty string. Because HH counts hours within a day, durations of 24 hours or more
     * wrap.
     */
    public static String formatElapsedTime(long elapsedTime) {
        if (elapsedTime <= 0) {
            return "";
        }

        SimpleDateFormat sdf;
        if (elapsedTime < 1000 * 60 * 60) {
            sdf = new SimpleDateFormat("mm:ss");
        } else {
            sdf = new SimpleDateFormat("HH:mm:ss");
        }

        // GMT has no offset, so formatting the duration as an instant after the epoch yields its
        // hours, minutes and seconds directly.
        TimeZone zone = TimeZone.getTimeZone("GMT");
        sdf.setTimeZone(zone);
        return sdf.format(elapsedTime);
    }

    /**
     * Like formatElapsedTime but always shows hours, so 754000 gives "00:12:34".
     */
    public static String formatClock(long elapsedTime) {
        if (elapsedTime <= 0) {
            return "";
        }

        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        TimeZone zone = TimeZone.getTimeZone("GMT");
        sdf.setTimeZone(zone);
        return sdf.format(elapsedTime);
    }

    /** Pattern of the time dividers in a chat. */
    public static final String CHAT_TIME_FORMAT = "yyyy-MM-dd HH:mm";

    /** The time (epoch ms) in the given pattern, in the default time zone and locale. */
    public static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }
}
