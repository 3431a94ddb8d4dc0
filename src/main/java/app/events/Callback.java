package app.events;

import app.chat.thread.ThreadItem;

/**
 * Listener told by CallbackDispatcher about each thread item added or removed.
 */
public interface Callback {
	/**
	 * Called when an item is added
	 *
	 * @param threadItem The item that was added
	 */
	void onAdded(ThreadItem threadItem);

	/**
	 * Called when an item is removed
	 *
	 * @param threadItem the item to remove
	 */
	void onRemoved(ThreadItem threadItem);

	/** Called when data of a sync type must be loaded again (SyncManager); list callbacks ignore it. */
	default void syncData(int syncType) {
	}
}
