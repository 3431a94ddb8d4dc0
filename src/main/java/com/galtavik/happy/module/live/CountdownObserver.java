/*
 * Cold: each subscription runs the insert again, and insertOrReplace writes the same record over
 * itself rather than adding a row.
 */
package com.galtavik.happy.module.live;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.VideoHistoryInfo;

import io.reactivex.Observable;
import io.reactivex.Observer;

/** Stores one call-history record when subscribed, then emits it. */
public final class CountdownObserver extends Observable<VideoHistoryInfo> {
    public final VideoHistoryInfo info;

    public CountdownObserver(VideoHistoryInfo info, int kind) {
        this.info = info;
    }

    @Override
    protected void subscribeActual(Observer<? super VideoHistoryInfo> observer) {
        // No scheduler is set here, so the write runs on the subscribing thread, and a failing
        // insert reaches the observer as onError.
        Observable.fromCallable(() -> {
            DaoCore.daoSession.getVideoHistoryInfoDao().insertOrReplace(info);
            return info;
        }).subscribe(observer);
    }
}
