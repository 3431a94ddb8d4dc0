package app.ui.listener;

/**
 * 刷新监听和 SelectionListener 的组合监听器
 *
 */
public interface RefreshStateListener extends RefreshListener, SelectionListener {
    // 由于接口继承了其他接口，不需要额外的方法定义
}
