package cache;

import co.weldania.core.dao.Message;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The last message sent to each chat partner, by jid (MessageSendCallback records it). */
public final class LastMessageCache {
    public static final Map<String, Message> messages = new ConcurrentHashMap<>();
}
