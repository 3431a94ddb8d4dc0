package history;

import co.weldania.core.dao.VideoHistoryInfo;

import com.galtavik.happy.module.messages.videohistory.HistoryItem;

/**
 * Turns stored video-call history records into the items of the history lists.
 */
public final class VideoHistoryLoader {
    public static HistoryItem toItem(VideoHistoryLoader loader, VideoHistoryInfo info) {
        HistoryItem item = new HistoryItem();
        item.info = info;
        return item;
    }
}
