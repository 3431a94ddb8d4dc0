/*
 * Process-wide singleton holding a history list; addHistory ignores null and otherwise passes the
 * entry, wrapped in a CountdownObserver, to com.bumptech.glide.g.j with an EventRouter bound to
 * this cache and a BaseObserver.
 */
package com.galtavik.happy.module.live;

import co.weldania.core.dao.VideoHistoryInfo;

import java.util.ArrayList;

import app.analytics.EventRouter;
import app.task.BaseObserver;

public final class VideoHistoryCache {
    public static final VideoHistoryCache INSTANCE;
    public ArrayList histories;

    static {
        VideoHistoryCache cache = new VideoHistoryCache();
        cache.histories = new ArrayList<>();
        INSTANCE = cache;
    }

    public final void addHistory(VideoHistoryInfo info) {
        if (info == null) {
            return;
        }
        com.bumptech.glide.g.j(new CountdownObserver(info, 1), new EventRouter(this, 19), new BaseObserver(3));
    }
}
