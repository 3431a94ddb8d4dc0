/*
 * Runs the menu action at the captured position against ChatManager's current thread and the
 * adapter's selected message, then closes the popup; the position refers to the items list as it
 * was at bind time.
 */
package app.popupmenu;

import android.view.View;

import app.chat.core.ChatManager;

public final class MenuItemClickListener implements View.OnClickListener {

    public final MenuAdapter adapter;
    public final int position;

    public MenuItemClickListener(MenuAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        MenuAction item = adapter.items.get(position);
        item.perform(ChatManager.getInstance().currentThread, adapter.selectedMessage);
        adapter.popupWindow.dismiss();
    }
}
