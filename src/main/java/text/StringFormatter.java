package text;

import android.os.Bundle;

import java.util.List;

/** Small string, list and bundle helpers shared by the screens. */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String prepend(String prefix, String text) {
        return prefix + text;
    }

    public static String concat(String first, String second) {
        return first + second;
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
}
