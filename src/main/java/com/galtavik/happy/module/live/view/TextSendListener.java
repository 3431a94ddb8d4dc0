/*
 * Empty interface; VideoChatInputView's send handler casts the one it is given to
 * BaseLivePresenter.
 */
package com.galtavik.happy.module.live.view;

public interface TextSendListener {
}
