package format;

/** Text of a code for event parameters. */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String formatWithPrefix(int value, String prefix) {
        return prefix + value;
    }
}
