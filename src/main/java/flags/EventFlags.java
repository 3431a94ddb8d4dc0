package flags;

/**
 * Thread-type bits that chat events are filtered by (ChatEventFilter): BASE marks a private
 * thread, 8 a one-to-one thread, so BASE | 8 keeps private one-to-one chats.
 */
public abstract class EventFlags {
    public static final int BASE = 1;
}
