package config;

/**
 * A marker a repository creates once and keeps: while it is set, later loads reuse what the first
 * one set up (MessageListFragment's message repository, kind 27).
 */
public final class LazyTask {
    public final int kind;

    public LazyTask(int kind) {
        this.kind = kind;
    }
}
