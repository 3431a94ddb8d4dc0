/*
 * Callback contract: reports a count and current index, and receives page, progress, text,
 * time-with-drag-state and chat-message selection events.
 */
package com.galtavik.happy.module.live.view;

import app.chat.model.ChatMessage;

public interface LiveRoomCallback {
    int getCount();

    int getIndex();

    void onPageChanged(int index);

    void onProgress(long progress);

    void onTextChanged(String text);

    void onTimeChanged(long progress, boolean isDragDone);

    void onItemSelected(ChatMessage message);
}
