package app.ui.listener;

/**
 * 组合监听器接口
 * 合并了刷新和状态变更监听
 *
 */
public interface CompositeListener extends RefreshStateListener, StateChangeListener {
    // 由于接口继承了其他接口，不需要额外的方法定义
}
