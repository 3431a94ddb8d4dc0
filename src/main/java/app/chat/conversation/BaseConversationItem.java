/*
 * Abstract base for conversation-list row delegates that handle both clicks and long clicks,
 * holding the list fragment so subclasses can call back into it.
 */
package app.chat.conversation;

import android.view.View;

import app.conversation.ConversationListFragment;
import delegate.BaseItemDelegate;

public abstract class BaseConversationItem extends BaseItemDelegate implements View.OnLongClickListener, View.OnClickListener {
    public final ConversationListFragment presenter;

    public BaseConversationItem(ConversationListFragment presenter) {
        this.presenter = presenter;
    }
}
