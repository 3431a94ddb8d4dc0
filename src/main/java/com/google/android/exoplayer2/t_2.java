package com.google.android.exoplayer2;

import com.galtavik.happy.module.match.MatchListLoader;

import io.reactivex.functions.Consumer;

import resource.ResourceResult;
import resource.ResultStatus;

/**
 * The project's (moved here by the shrinker): publishes the match-list rows of request requestId,
 * unless a newer request has started since.
 */
public final class t_2 implements Consumer<Object> {
    public final MatchListLoader loader;
    public final int requestId;

    public t_2(MatchListLoader loader, int requestId) {
        this.loader = loader;
        this.requestId = requestId;
    }

    @Override
    public void accept(Object rows) {
        if (loader.requestCounter.get() == requestId) {
            loader.postResult(new ResourceResult(ResultStatus.SUCCESS, rows, null));
        }
    }
}
