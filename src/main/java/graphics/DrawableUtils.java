package graphics;

import android.content.Context;

/** The application context, set by MiApp.onCreate, for code that has no context of its own. */
public final class DrawableUtils {
    public static Context context;
}
