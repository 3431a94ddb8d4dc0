package app.events;

import androidx.mediarouter.media.t_2;

import app.config.AsyncFunctionZ;

import loaders.ThreadLoader;

/**
 * Shared state of the conversation lists: the callbacks told of added and removed threads, the
 * thread loader and the refresh function their first user creates.
 */
public final class EventHub {
    private static final EventHub INSTANCE = new EventHub();

    public ThreadLoader registry;
    public AsyncFunctionZ asyncFunction;
    private final t_2 callbackHolder = new t_2();

    public static EventHub getInstance() {
        return INSTANCE;
    }

    public t_2 getCallbackHolder() {
        return callbackHolder;
    }
}
