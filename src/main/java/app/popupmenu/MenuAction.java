/*
 * Base for popup menu entries: a label to display and an action run on a chat thread and message.
 */
package app.popupmenu;

import app.chat.model.ChatMessage;
import app.chat.thread.ThreadItem;

public abstract class MenuAction {

    public final String label;

    public MenuAction(String label) {
        this.label = label;
    }

    public abstract void perform(ThreadItem threadItem, ChatMessage message);
}
