package androidx.mediarouter.media;

import java.util.ArrayList;

/**
 * The holder of the thread-list callbacks (app.events.Callback) that app.events.CallbackDispatcher
 * tells of added and removed threads. (The project's own class, in a library package name.)
 */
public final class t_2 {
    public final ArrayList callbacks = new ArrayList();
}
