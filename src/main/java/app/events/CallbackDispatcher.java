package app.events;

import androidx.mediarouter.media.t_2;

import app.chat.thread.ThreadItem;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

/**
 * Passes a ThreadItem to every Callback in listenerHolder.callbacks. Mode 0 calls onAdded and any other
 * mode calls onRemoved.
 */
public final class CallbackDispatcher implements Consumer {

	public final int mode;
	public final t_2 listenerHolder;

	public CallbackDispatcher(t_2 holder, int mode) {
		this.mode = mode;
		listenerHolder = holder;
	}

	@Override
	public void accept(Object item) {
		ThreadItem threadItem = (ThreadItem) item;
		switch (mode) {
			case 0:
				for (Callback callback : (ArrayList<Callback>) listenerHolder.callbacks)
					callback.onAdded(threadItem);
				return;
			default:
				for (Callback callback : (ArrayList<Callback>) listenerHolder.callbacks)
					callback.onRemoved(threadItem);
		}
	}
}
