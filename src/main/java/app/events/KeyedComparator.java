package app.events;

import app.chat.thread.ThreadItem;
import app.chat.thread.ThreadSection;
import app.chat.util.ChatHelper;

import java.util.Calendar;
import java.util.Comparator;

/**
 * Compares thread items by a key, or calendars by their distance to a reference calendar.
 */
public final class KeyedComparator implements Comparator {

	public final int mode;
	public final Object key;

	public KeyedComparator(Object object, int mode) {
		this.mode = mode;
		key = object;
	}

	/**
	 * Compare first and second value
	 *
	 * @param lhs first value
	 * @param rhs second value
	 * @return positive, zero or negative
	 */
	@Override
	public int compare(Object lhs, Object rhs) {
		// Mode 0 puts a ThreadSection before any other value. Mode 1 expects only ThreadItems. Any
		// other mode expects Calendars and a Calendar key.
		switch (mode) {
			case 0:
				if (lhs instanceof ThreadSection)
					return rhs instanceof ThreadSection ? 0 : -1;
				if (rhs instanceof ThreadSection)
					return 1;
				return ChatHelper.compareThreads((ThreadItem) lhs, (ThreadItem) rhs, (String) key);
			case 1:
				return ChatHelper.compareThreads((ThreadItem) lhs, (ThreadItem) rhs, (String) key);
			default:
				Calendar lhsValue = (Calendar) lhs;
				Calendar rhsValue = (Calendar) rhs;
				Calendar key = (Calendar) this.key;
				// Distance is key minus value. A calendar 5000 ms before the key gives 5000, and
				// one after it gives a negative number, so later calendars sort first.
				Long tie1 = (key.getTimeInMillis() - lhsValue.getTimeInMillis());
				Long tie2 = (key.getTimeInMillis() - rhsValue.getTimeInMillis());
				return tie1.compareTo(tie2);
		}
	}

}
