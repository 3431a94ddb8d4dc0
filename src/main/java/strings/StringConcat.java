package strings;

/** The binder mapper's tag-check messages (also imported as text.StringConcat): the text, then the tag. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String prefixed(Object tag, String text) {
        return text + tag;
    }

    public static String append(Object tag, String text) {
        return text + tag;
    }
}
