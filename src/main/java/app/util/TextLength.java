package app.util;

/** Sums a StringBuilder's capacity: n plus the length of the text it will hold. */
public final class TextLength {
    private TextLength() {
    }

    public static int plus(int n, String text) {
        return n + String.valueOf(text).length();
    }
}
