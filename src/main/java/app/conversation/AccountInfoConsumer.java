/*
 * Handles the account-service reply for MessageListFragment.requestAccountInfo. It always stops
 * the refresh spinner. On status 1 it copies each matched account's VIP flag, gem balance and paid
 * flag onto the thread items of the list it was built with. It then requests reward status over
 * the adapter's items and redraws. Items are matched to accounts by jid.
 */
package app.conversation;

import android.text.TextUtils;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

import java.util.Arrays;
import java.util.List;

import app.databinding.RefreshListBinding2;
import io.reactivex.functions.Consumer;
import app.chat.thread.ThreadItem;

public final class AccountInfoConsumer implements Consumer {
    public final List users;
    public final MessageListFragment fragment;

    public AccountInfoConsumer(MessageListFragment messageListFragment, List list) {
        this.fragment = messageListFragment;
        this.users = list;
    }

    public final void accept(Object obj) {
        VCProto.AccountServiceResponse accountServiceResponse = (VCProto.AccountServiceResponse) obj;
        MessageListFragment messageListFragment = this.fragment;
        ((RefreshListBinding2) messageListFragment.binding).mSwipeRefreshLayout.setRefreshing(false);
        // Any status other than 1 leaves the items untouched and requests no reward status.
        if (accountServiceResponse.status == 1) {
            List asList = Arrays.asList(accountServiceResponse.accountInfo);
            for (int i = 0; i < this.users.size(); i++) {
                if (this.users.get(i) != null && this.users.get(i) instanceof ThreadItem) {
                    ThreadItem threadBinder = (ThreadItem) this.users.get(i);
                    if (!(threadBinder.userProfile == null)) {
                        String jId = threadBinder.userProfile.getJId();
                        VCProto.UserAccount userAccount = null;
                        int i2 = 0;
                        // Linear search for the first account whose jid equals this thread's jid;
                        // TextUtils.equals counts two nulls as equal, and userAccount stays null
                        // when nothing matches.
                        while (true) {
                            if (i2 >= asList.size()) {
                                break;
                            } else if (TextUtils.equals(((VCProto.AccountInfo) asList.get(i2)).jid, jId)) {
                                userAccount = ((VCProto.AccountInfo) asList.get(i2)).userAccount;
                                break;
                            } else {
                                i2++;
                            }
                        }
                        boolean z = true;
                        threadBinder.userProfile.setVip((userAccount == null || !userAccount.isVip) ? false : true);
                        // The gem balance is stored in timestamp; an unmatched thread gets 0, so
                        // its previous value is overwritten.
                        threadBinder.timestamp = userAccount != null ? userAccount.gemsBalance : 0;
                        if (userAccount == null || !userAccount.paid) {
                            z = false;
                        }
                        threadBinder.selected = z;
                        // A paid account resets position to 0; unpaid or unmatched items keep
                        // their previous position.
                        if (userAccount != null && userAccount.paid) {
                            threadBinder.position = 0;
                        }
                    }
                }
            }
            // Runs over the full adapter list, not just this.users, so after addItem the reward
            // request covers every thread; items just marked selected (paid) are skipped there.
            messageListFragment.requestRewardStatus(messageListFragment.getAdapter().items);
            messageListFragment.refreshList();
        }
    }
}
