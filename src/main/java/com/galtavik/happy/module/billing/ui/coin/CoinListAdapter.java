/*
 * A thin MultiTypeAdapter subclass. One constructor wraps a given list. The other starts empty and
 * registers binders tied to the conversation fragment, so JalteViaData rows use JalteViaItem and
 * ThreadItem rows use ConversationItem.
 */
package com.galtavik.happy.module.billing.ui.coin;

import java.util.ArrayList;
import java.util.List;

import app.binder.MultiTypeAdapter;
import app.conversation.ConversationListFragment;
import app.chat.conversation.ConversationItem;
import app.chat.conversation.JalteViaItem;
import app.chat.thread.JalteViaData;
import app.chat.thread.ThreadItem;

public final class CoinListAdapter extends MultiTypeAdapter {

    public CoinListAdapter(List list) {
        super(list);
    }

    public CoinListAdapter(ConversationListFragment fragment) {
        super(new ArrayList());
        register(JalteViaData.class, new JalteViaItem(fragment));
        register(ThreadItem.class, new ConversationItem(fragment));
    }


}
