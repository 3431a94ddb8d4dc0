package app.events;

import co.weldania.core.dao.Thread;

import events.ChatEvent;
import events.ChatEventType;

/** Events for the chat event stream about a thread whose messages changed (sent, or marked read). */
public final class ThreadEventFactory {
    public static ChatEvent threadEvent(Thread thread) {
        ChatEvent event = new ChatEvent(ChatEventType.ThreadUpdated);
        event.thread = thread;
        return event;
    }
}
