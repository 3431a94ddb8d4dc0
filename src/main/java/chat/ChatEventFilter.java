package chat;

import events.ChatEvent;

import io.reactivex.functions.Predicate;

/**
 * Keeps the chat events whose thread has one of the thread-type bits (flags.EventFlags.BASE for
 * private, 8 for one-to-one).
 */
public class ChatEventFilter implements Predicate<Object> {
    private final int threadTypeBits;

    public ChatEventFilter(int threadTypeBits) {
        this.threadTypeBits = threadTypeBits;
    }

    @Override
    public boolean test(Object event) {
        ChatEvent chatEvent = (ChatEvent) event;
        return chatEvent.thread != null && (chatEvent.thread.getType() & threadTypeBits) != 0;
    }
}
