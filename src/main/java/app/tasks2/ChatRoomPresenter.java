package app.tasks2;

/** Told that a part of a chat room (named by key, such as "message") changed. */
public interface ChatRoomPresenter {
    void notifyChanged(String key);
}
