/*
 * Applies a reward SMS status reply to MessageListFragment's threads after stopping the spinner.
 * Each status is matched by jid against the first 200 adapter items. A match gets position 0 for
 * level 4 with status 3, and otherwise an income figure from SessionManager for its level. Matches
 * not in that level-4/status-3 state go to the parent MessagesFragment after a redraw. A status
 * other than 1, or a null array, delivers an empty list instead.
 */
package app.conversation;

import android.text.TextUtils;

import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.messages.MessagesFragment;

import java.util.ArrayList;
import java.util.List;

import app.account2.SessionManager;
import app.databinding.RefreshListBinding2;
import io.reactivex.functions.Consumer;
import app.chat.thread.ThreadItem;

public final class RewardSmsConsumer implements Consumer {
    public final MessageListFragment fragment;

    public RewardSmsConsumer(MessageListFragment messageListFragment) {
        this.fragment = messageListFragment;
    }

    public final void accept(Object obj) {
        VCProto.RewardSMSStatusResponse rewardSMSStatusResponse = (VCProto.RewardSMSStatusResponse)obj;
        MessageListFragment messageListFragment = this.fragment;
        ((RefreshListBinding2)messageListFragment.binding).mSwipeRefreshLayout.setRefreshing(false);
        if (rewardSMSStatusResponse.status == 1 && rewardSMSStatusResponse.rewardSMSStatus != null) {
            List list = messageListFragment.getAdapter().items;
            VCProto.RewardSMSStatus[] rewardSMSStatusArray = rewardSMSStatusResponse.rewardSMSStatus;
            ArrayList<ThreadItem> arrayList = new ArrayList<ThreadItem>();
            // Only the first 200 items are examined, mirroring the 200-jid cap in
            // requestRewardStatus.
            for (int i = 0; i < Math.min(list.size(), 200); ++i) {
                if (!(list.get(i) instanceof ThreadItem)) continue;
                ThreadItem threadItem = (ThreadItem)list.get(i);
                for (VCProto.RewardSMSStatus rewardSMSStatus : rewardSMSStatusArray) {
                    // Items without a profile are skipped for every status.
                    if (threadItem.userProfile == null) continue;
                    if (!TextUtils.equals((CharSequence)threadItem.userProfile.getJId(), (CharSequence)rewardSMSStatus.userJid)) continue;
                    // Example: level 4 with status 3 gives position 0 and the item is left out;
                    // level 4 with status 2 gives getIncomeForLevel(4) and the item is added.
                    boolean bl = rewardSMSStatus.level == 4 && rewardSMSStatus.status == 3;
                    threadItem.position = bl ? 0 : SessionManager.getIncomeForLevel(rewardSMSStatus.level);
                    if (!bl) {
                        arrayList.add(threadItem);
                    }
                }
            }
            messageListFragment.refreshList();
            if (messageListFragment.getParentFragment() instanceof MessagesFragment) {
                ((MessagesFragment)messageListFragment.getParentFragment()).setRewardUsers(arrayList);
            }
        } else {
            messageListFragment.deliverUsers(new ArrayList<Object>());
        }
    }
}
