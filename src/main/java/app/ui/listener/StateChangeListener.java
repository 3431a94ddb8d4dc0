/*
 * Callback receiving a ChatSession together with its previous and new ChatState.
 */
package app.ui.listener;

import session.ChatSession;
import state.ChatState;

/**
 * 状态变更监听器接口
 * 用于处理状态的变更通知
 *
 */
public interface StateChangeListener {
    void onStateChanged(ChatSession session, ChatState oldState, ChatState newState);
}
