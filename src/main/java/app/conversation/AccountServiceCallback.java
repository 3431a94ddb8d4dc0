/*
 * Applies an account-service reply to the conversation list it was built with. When the response
 * status is 1, each ThreadItem is matched by entityId against the jid of the returned accountInfo
 * entries. A match copies the anchor account's grade into sortKey and its superstar value into
 * groupIndex, and the owning fragment then redraws its list.
 */
package app.conversation;

import android.text.TextUtils;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

import java.util.Arrays;
import java.util.List;

import io.reactivex.functions.Consumer;
import app.chat.thread.ThreadItem;

public final class AccountServiceCallback implements Consumer {
    public final ActiveConversationFragment owner;
    public final List conversations;

    public AccountServiceCallback(ActiveConversationFragment f, List list) {
        this.owner = f;
        this.conversations = list;
    }

    @Override
    public final void accept(Object obj) {
        ActiveConversationFragment f = this.owner;
        List list = this.conversations;
        VCProto.AccountServiceResponse response = (VCProto.AccountServiceResponse) obj;
        // Any other status leaves every item untouched and skips the redraw.
        if (response.status == 1) {
            List<VCProto.AccountInfo> accountInfoList = Arrays.asList(response.accountInfo);
            for (int i = 0; i < list.size(); i++) {
                if ((list.get(i) instanceof ThreadItem)) {
                    ThreadItem threadItem = (ThreadItem) list.get(i);
                    String entityId = threadItem.entityId;
                    VCProto.AnchorAccount account = null;
                    int j = 0;
                    // This is a linear search where the first entry whose jid equals entityId
                    // wins, so later duplicates are ignored; TextUtils.equals also treats two
                    // nulls as equal.
                    while (true) {
                        if (j >= accountInfoList.size()) {
                            break;
                        } else if (!TextUtils.equals(accountInfoList.get(j).jid, entityId)) {
                            j++;
                        } else {
                            account = accountInfoList.get(j).anchorAccount;
                            break;
                        }
                    }
                    // Items with no matching entry, or whose match has a null anchorAccount, keep
                    // their earlier values.
                    if (account != null) {
                        threadItem.sortKey = account.grade;
                        threadItem.groupIndex = account.superstar;
                    }
                }
            }
            f.refreshList();
        }
    }
}
