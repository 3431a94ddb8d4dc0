package threads;

import co.weldania.core.dao.Thread;

import java.util.List;

/** A loaded batch of chat threads, which JsonCodec kinds 6 and 7 map to list items. */
public final class ThreadWrapper {
    public List<Thread> items;
}
