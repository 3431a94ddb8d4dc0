/*
 * Error observer for one LiveRoomDataLoader request: it turns the failure into an ERROR
 * ResourceResult carrying the throwable's message and posts it through the loader, unless a newer
 * request has been issued since.
 */
package com.galtavik.happy.module.live;

import app.task.BaseObserver;

import java.util.concurrent.atomic.AtomicInteger;

import resource.ResourceLoader;
import resource.ResourceResult;
import resource.ResultStatus;

public final class ChatLoadErrorConsumer extends BaseObserver {
    public final LiveRoomDataLoader loader;
    public final int requestId;

    public ChatLoadErrorConsumer(LiveRoomDataLoader loader, int requestId) {
        super(3);
        this.loader = loader;
        this.requestId = requestId;
    }

    @Override
    public final void accept(Object obj) {
        // Whatever reaches accept is treated as an error, so it must be a Throwable or the cast
        // throws ClassCastException.
        onError((Throwable) obj);
    }

    @Override
    public final void onError(Throwable error) {
        String message = error.getMessage();
        ResourceLoader resourceLoader = this.loader;
        ResourceResult resourceResult = new ResourceResult(ResultStatus.ERROR, null, message);
        AtomicInteger requestCounter = resourceLoader.requestCounter;
        // Only the most recent request publishes its result.
        if (requestCounter.get() != this.requestId) {
            requestCounter.get();
        } else {
            resourceLoader.postResult(resourceResult);
        }
    }
}
