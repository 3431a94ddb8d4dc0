/*
 * One shared LiveData is created lazily, registered in VideoHistoryCache's history list and loaded
 * at once. Each reload queries every VideoHistoryInfo row on the RxJava io scheduler, splits the
 * rows by source and posts a SUCCESS ResourceResult holding both lists. Observers thus get the
 * whole history each time, not a change set.
 */
package app.history;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.galtavik.happy.module.live.VideoHistoryCache;
import com.galtavik.happy.module.messages.videohistory.HistoryItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.VideoHistoryInfo;
import co.weldania.core.dao.VideoHistoryInfoDao;
import io.reactivex.schedulers.Schedulers;
import resource.ResourceResult;
import resource.ResultStatus;

/**
 * The video-call history the messages screen shows: the VideoHistoryInfo table, newest first, as
 * history items under "video" (calls) and "match" (random matches). It reloads when a call is
 * recorded (VideoHistoryCache) or a row is deleted.
 */
public final class VideoHistoryData extends MutableLiveData<ResourceResult> {
    /**
     * Only created and read through the synchronized getInstance.
     */
    private static VideoHistoryData instance;

    public static synchronized VideoHistoryData getInstance() {
        if (instance == null) {
            instance = new VideoHistoryData();
            VideoHistoryCache.INSTANCE.histories.add(instance);
            instance.reload();
        }
        return instance;
    }

    public void onHistoryUpdated() {
        reload();
    }

    public void reload() {
        // The query runs off the main thread, which is why the result is delivered with postValue
        // rather than setValue.
        Schedulers.io().scheduleDirect(() -> {
            List<VideoHistoryInfo> rows = DaoCore.daoSession.getVideoHistoryInfoDao().queryBuilder()
                    .orderDesc(VideoHistoryInfoDao.Properties.VideoStartTime).list();
            ArrayList<HistoryItem> video = new ArrayList<>();
            ArrayList<HistoryItem> match = new ArrayList<>();
            for (VideoHistoryInfo row : rows) {
                HistoryItem item = new HistoryItem();
                item.info = row;
                // Each row's user is looked up by its JId.
                item.user = DaoCore.fetchOrCreateUser(row.getJId());
                (TextUtils.equals(row.getSource(), "quick_match") ? match : video).add(item);
            }
            // Both keys are always present. A list can be empty, for example when no row has
            // source "quick_match".
            HashMap<String, List<HistoryItem>> histories = new HashMap<>();
            histories.put("video", video);
            histories.put("match", match);
            // If two reloads post before the main thread runs, LiveData delivers only the later
            // value.
            postValue(new ResourceResult(ResultStatus.SUCCESS, histories, null));
        });
    }
}
