/*
 * Applies a loaded page of chat messages to the message fragment, only while its activity is
 * neither destroyed nor finishing. A page of fewer than 30 items ends paging. A pending refresh
 * replaces all adapter items with the page plus time dividers and scrolls to the last position.
 * Otherwise the page goes to a TaskRunnable posted 400 ms later.
 */
package com.galtavik.happy.module.chat.content;

import app.executor.TaskRunnable;

import java.util.ArrayList;
import java.util.List;

public final class MessageLoadConsumer implements
        io.reactivex.functions.Consumer {
    public final MiAbsMessageFragment fragment;

    public MessageLoadConsumer(MiAbsMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object p1) {
        List list = (List) p1;
        MiAbsMessageFragment fr = fragment;
        if (fr.getActivity() != null && !fr.getActivity().isDestroyed() && !fr.getActivity().isFinishing()) {
            // For example, 12 messages set noMore to true, while exactly 30 leave paging open.
            fr.scrollListener.noMore = list.size() < 30;
            if (fr.needsRefresh) {
                // The flag is cleared first, so later pages take the delayed path below.
                fr.needsRefresh = false;
                ArrayList messages = MiAbsMessageFragment.insertTimeDividers(fr, list);
                fr.adapter.items.clear();
                fr.adapter.items.addAll(messages);
                fr.adapter.notifyDataSetChanged();
                fr.chatRecycleView.scrollToPosition(fr.adapter.getLastPosition());
                fr.showPlanMessage();
                return;
            }
            fr.handler.postDelayed(new TaskRunnable(this, list, 11, false), 400L);
        }
    }
}
