package work;

/**
 * The result LoginResultHandler's second role (a Crashlytics wait, which no code constructs)
 * completes its task with; nothing reads a member of it.
 */
public final class ResultHolder {
}
