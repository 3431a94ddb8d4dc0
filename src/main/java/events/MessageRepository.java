package events;

import config.LazyTask;

/**
 * The message list's repository, one per process: task is made by the first load and kept, so
 * later loads reuse it (MessageListFragment.load).
 */
public final class MessageRepository {
    private static MessageRepository instance;
    public LazyTask task;

    public static synchronized MessageRepository getInstance() {
        if (instance == null) {
            instance = new MessageRepository();
        }
        return instance;
    }
}
