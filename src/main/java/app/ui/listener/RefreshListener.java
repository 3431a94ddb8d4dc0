package app.ui.listener;

/**
 * 刷新监听器接口
 *
 */
public interface RefreshListener {
    /**
     * 处理刷新事件
     */
    void onRefresh();
}
