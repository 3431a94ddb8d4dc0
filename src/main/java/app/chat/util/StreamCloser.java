package app.chat.util;

import android.content.Context;

/**
 * Holds the application context the file downloader's database opens with.
 */
public final class StreamCloser {
    public static Context appContext;

    private StreamCloser() {
    }
}
