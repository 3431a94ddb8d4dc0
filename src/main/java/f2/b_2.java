package f2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import filter.WordFilterData;
import sensitive.SensitiveInfo;

/**
 * The word filter (R8 left it in package f2): b(text, previous) checks a text against the
 * downloaded word lists and gives the categories it hits (1 discard, 2 offline trading, 3 porn)
 * with the text those words masked by '*'.
 */
public final class b_2 {
    private b_2() {
    }

    public static SensitiveInfo b(String text, SensitiveInfo previous) {
        SensitiveInfo info = previous != null ? previous : new SensitiveInfo();
        info.types = new ArrayList<>();
        if (text == null) {
            info.result = null;
            return info;
        }
        StringBuilder masked = new StringBuilder(text);
        String lower = text.toLowerCase(Locale.ROOT);
        check(lower, masked, WordFilterData.discardWords, 1, info.types);
        check(lower, masked, WordFilterData.offlineWords, 2, info.types);
        check(lower, masked, WordFilterData.pornWords, 3, info.types);
        info.result = masked.toString();
        return info;
    }

    private static void check(String lower, StringBuilder masked, List<String> words, int type, List<Integer> types) {
        for (String word : words) {
            String w = word == null ? "" : word.trim().toLowerCase(Locale.ROOT);
            if (w.isEmpty()) {
                continue;
            }
            for (int at = lower.indexOf(w); at >= 0; at = lower.indexOf(w, at + w.length())) {
                if (!types.contains(type)) {
                    types.add(type);
                }
                for (int i = at; i < at + w.length() && i < masked.length(); i++) {
                    masked.setCharAt(i, '*');
                }
            }
        }
    }
}
