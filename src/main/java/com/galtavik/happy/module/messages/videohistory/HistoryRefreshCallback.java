/*
 * Serves both steps of the fragment's refresh pipeline, chosen by kind. As a Function it turns the
 * item list into ItemLoader's stream tied to the fragment lifecycle, and as a Consumer it handles
 * the result.
 */
package com.galtavik.happy.module.messages.videohistory;

import loading.ItemLoader;

import java.util.List;

public final class HistoryRefreshCallback implements io.reactivex.functions.Function, io.reactivex.functions.Consumer {
    public final int kind;
    public final VideoHistoryFragment owner;

    public HistoryRefreshCallback(VideoHistoryFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object apply(Object input) {
        return ItemLoader.load((List) input, owner.bindToLifecycle());
    }

    @Override
    public void accept(Object input) {
        switch (kind) {
            default:
                Throwable throwable = (Throwable) input;
                owner.stopRefreshing();
                break;
            case 1:
                Boolean finished = (Boolean) input;
                VideoHistoryFragment target = owner;
                // Kind 1 redraws only on a true result, and only while the view binding and
                // adapter still exist.
                if (finished && target.binding != null) {
                    if (target.adapter != null) {
                        target.adapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }
}
