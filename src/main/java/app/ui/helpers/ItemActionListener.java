/*
 * Callbacks for a chat message: selection, plus menu and action taps with the tapped view.
 */
package app.ui.helpers;

import android.view.View;

import app.chat.model.ChatMessage;

public interface ItemActionListener {

    void onItemSelected(ChatMessage message);

    void onItemMenuClick(ChatMessage message, View anchorView);

    void onItemAction(ChatMessage message, View anchorView);
}
