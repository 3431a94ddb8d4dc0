package app.config;

import anchor.AnchorMediaInfo;

import app.chat.util.ChatHelper;

import co.weldania.core.dao.Thread;

import app.task.BaseObserver;

import io.reactivex.internal.functions.Functions;

/**
 * The project's item consumers merged under one int kind. Kind 1 sends one greeting of the say-hi
 * screen: its text goes as a chat message to the anchor's thread (created when there is none).
 * It runs on the caller's background scheduler.
 */
public final class NextConsumer implements io.reactivex.functions.Consumer<Object> {
    public final int kind;

    public NextConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object item) {
        AnchorMediaInfo greeting = (AnchorMediaInfo) item;
        Thread thread = ChatHelper.getThreadService().load(greeting.info.token).blockingGet();
        ChatHelper.getThreadService().sendMessageWithText(greeting.path, thread, null, null)
                .subscribe(Functions.emptyConsumer(), new BaseObserver(3));
    }
}
