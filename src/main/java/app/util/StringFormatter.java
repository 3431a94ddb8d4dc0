package app.util;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.Iterator;
import java.util.List;

/**
 * The one StringFormatter (also imported as text., strings., util., format., viewutil., n1.):
 * string joins, a bundle of one string, the reward-stage colours and the errors a few loops throw.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** The binder mapper's tag checks: the message text, then the tag it received. */
    public static String format(Object tag, String text) {
        return text + tag;
    }

    public static String concat(Object tag, String text) {
        return text + tag;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String prepend(String prefix, String text) {
        return prefix + text;
    }

    public static String formatWithPrefix(int value, String prefix) {
        return prefix + value;
    }

    /** The item offset places from the end: 1 is the last. */
    public static Object getFromEnd(int offset, List list) {
        return list.get(list.size() - offset);
    }

    /** End index of text found at start. */
    public static int findEnd(int start, String text) {
        return start + text.length();
    }

    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /** A looked-up value the caller does not use further. */
    public static void consume(Object value) {
    }

    /** Colours a label's text or an icon with a colour resource (the reward-SMS stage marks). */
    public static void applyColor(Fragment fragment, int colorRes, View view) {
        if (view == null || fragment.getContext() == null) return;
        int color = ContextCompat.getColor(fragment.getContext(), colorRes);
        if (view instanceof TextView) ((TextView) view).setTextColor(color);
        else if (view instanceof ImageView) ((ImageView) view).setColorFilter(color);
        else view.setBackgroundColor(color);
    }

    /** A listener set met an entry it cannot use: null gives NullPointerException, else ClassCastException. */
    public static RuntimeException unexpectedElement(Iterator<Object> it) {
        return it.next() == null ? new NullPointerException() : new ClassCastException();
    }

    /** A subscriber's failure rethrown as RxJava does: a NullPointerException with the failure as cause. */
    public static NullPointerException wrapError(Throwable error, Throwable cause, String message, Throwable original) {
        NullPointerException npe = new NullPointerException(message);
        npe.initCause(cause);
        return npe;
    }
}
