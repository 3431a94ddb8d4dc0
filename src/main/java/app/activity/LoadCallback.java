package app.activity;

/**
 * 活动相关数据加载监听
 */
public interface LoadCallback {
    void onSuccess(BlockUtils block);

    void onFailure(Throwable exception);
}
