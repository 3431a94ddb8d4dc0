package co.weldania.core.types;

/** The outcome of a match. */
public enum MatchResultType {
    success, unMatched
}
