package dispatch;

import android.os.LocaleList;

import java.util.Locale;

/** Picks the one locale the app pins its resources to: the first of the system's list. */
public abstract class LocaleHelper {
    public static Locale toLocale(LocaleList list) {
        return list.get(0);
    }
}
