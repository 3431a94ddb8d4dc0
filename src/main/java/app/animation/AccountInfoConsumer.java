/*
 * Updates the message chat fragment from an account-service response. When the status is 1 and at
 * least one account comes back, it copies the first account's anchor grade and superstar flag onto
 * the fragment. Every path ends with refreshFooter, so the footer is redrawn with whatever anchor
 * data the fragment holds at that point.
 */
package app.animation;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public final class AccountInfoConsumer implements io.reactivex.functions.Consumer {
    public final MessageChatFragment fragment;

    public AccountInfoConsumer(MessageChatFragment messageChatFragment) {
        this.fragment = messageChatFragment;
    }

    @Override
    public final void accept(Object obj) {
        VCProto.AccountServiceResponse accountServiceResponse = (VCProto.AccountServiceResponse) obj;
        if (accountServiceResponse.status == 1) {
            // An empty account array falls through to the same footer refresh as a status other
            // than 1.
            List accounts = Arrays.asList(accountServiceResponse.accountInfo);
            if (!accounts.isEmpty()) {
                VCProto.AccountInfo accountInfo = (VCProto.AccountInfo) accounts.get(0);
                VCProto.AnchorAccount anchorAccount = accountInfo.anchorAccount;
                // A missing anchor account leaves the fragment's earlier grade and superstar
                // values untouched.
                if (anchorAccount != null) {
                    this.fragment.anchorGrade = anchorAccount.grade;
                    this.fragment.superstar = anchorAccount.superstar;
                }
                HashSet hashSet = MessageChatFragment.shownFeedbackKeys;
                this.fragment.refreshFooter();
                return;
            }
        }
        HashSet hashSet2 = MessageChatFragment.shownFeedbackKeys;
        this.fragment.refreshFooter();
    }
}
