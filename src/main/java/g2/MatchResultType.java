package g2;

/** The outcome of a match. */
public enum MatchResultType {
    success, unMatched
}
