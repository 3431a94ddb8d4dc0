/*
 * Handles a successful block request started by BlockUserClickListener. It clears the fragment's
 * dismissed flag, shows a success toast and logs a successful result. It then triggers refreshes
 * elsewhere: a local discovery broadcast, the conversation cache settings and the match list. Next
 * it removes the blocked user's thread from each registered conversation list. Finally it calls
 * the fragment's confirm callback and dismisses the fragment.
 */
package com.galtavik.happy.module.dialog;

import android.content.Intent;
import android.text.TextUtils;

import app.analytics.EventTracker;
import app.binder.MultiTypeAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.conversation.ConversationListFragment;
import app.chat.core.ChatManager;
import shared.SharedItemListener;
import app.shared.SharedLists;
import app.chat.thread.ThreadItem;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.match.MatchListLoader;
import com.galtavik.happy.utility.UIHelper;

import java.util.List;

public final class ReportBlockSuccessRunnable implements io.reactivex.functions.Action {
    public final ReportDialogFragment fragment;

    public ReportBlockSuccessRunnable(ReportDialogFragment reportDialogFragment) {
        this.fragment = reportDialogFragment;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        ReportDialogFragment reportDialogFragment = this.fragment;
        reportDialogFragment.dismissed = false;
        UIHelper.showToast(MiApp.instance.getResources().getString(R.string.report_and_block_success));
        EventTracker.trackReportAndBlockResult(reportDialogFragment.selectedReport.content, reportDialogFragment.binding.editText.getText().toString().trim(), reportDialogFragment.targetJid, reportDialogFragment.source, true);
        // getActivity() is passed straight to LocalBroadcastManager, so the fragment must still be
        // attached when this runs.
        LocalBroadcastManager.getInstance(reportDialogFragment.getActivity()).sendBroadcast(new Intent("com.topu.livechat.ACTION_REFRESH_DISCOVERY"));
        reportDialogFragment.binding.hintView.setEnabled(true);
        ChatManager.getInstance().getConversationCache().refreshSettings();
        MatchListLoader.getInstance().reload();
        String jid = reportDialogFragment.targetJid;
        // With a null jid the conversation lists are left as they are. An empty jid is skipped
        // inside the loop.
        if (jid != null) {
            // Remove the blocked user's thread from every registered conversation list.
            for (SharedItemListener observer : (List<SharedItemListener>) SharedLists.items) {
                // Each registered listener is cast to ConversationListFragment, so a listener of
                // any other type throws ClassCastException here.
                ConversationListFragment conversationListFragment = (ConversationListFragment) observer;
                conversationListFragment.getClass();
                if (!TextUtils.isEmpty(jid)) {
                    MultiTypeAdapter adapter = conversationListFragment.adapter;
                    ThreadItem found = null;
                    if (adapter != null) {
                        List items = adapter.items;
                        // Items that are not ThreadItem are skipped, and the search stops at the
                        // first match. If two threads share the jid, only the first is removed.
                        if (items != null && items.size() > 0) {
                            for (Object item : items) {
                                if (item instanceof ThreadItem) {
                                    ThreadItem threadItem = (ThreadItem) item;
                                    if (TextUtils.equals(threadItem.entityId, jid)) {
                                        found = threadItem;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    if (found != null) {
                        conversationListFragment.removeThread(found);
                    }
                }
            }
        } else {
            List list = SharedLists.items;
        }
        // The confirm callback runs only on success, after the lists are updated and before the
        // fragment is dismissed.
        ConfirmCallback confirmCallback = reportDialogFragment.callback;
        if (confirmCallback != null) {
            confirmCallback.onConfirm();
        }
        reportDialogFragment.dismissAllowingStateLoss();
    }
}
