package app.res;

import android.content.res.Resources;

/**
 * The list screens' shared metrics under the name their callers use (chat.ChatEventFilter is the
 * thread-type filter, another class): the message row height, resolved once, and the work-report
 * pager's side padding (16dp).
 */
public final class ChatEventFilter {
    private static final ChatEventFilter INSTANCE = new ChatEventFilter();

    /** Row height in pixels; -1 until the first row resolves it. */
    public int itemHeight = -1;

    public static ChatEventFilter getInstance() {
        return INSTANCE;
    }

    public static int getPadding() {
        return (int) (16 * Resources.getSystem().getDisplayMetrics().density);
    }
}
