package app.popupmenu;

import message.ChatMessage;
import app.chat.thread.ThreadItem;

public abstract class MenuAction {

    public final String label;

    public MenuAction(String label) {
        this.label = label;
    }

    public abstract void perform(ThreadItem threadItem, ChatMessage message);
}
