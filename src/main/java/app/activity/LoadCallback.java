/*
 * Reports an activity data load as either a LoadResult or a failure Throwable.
 */
package app.activity;

import result.LoadResult;

/**
 * 活动相关数据加载监听
 */
public interface LoadCallback {
    void onSuccess(LoadResult block);

    void onFailure(Throwable exception);
}
