/*
 * Reacts to a billing dialog being dismissed, on behalf of one of two fragments. Type 0 treats the
 * owner as a MessageChatFragment, and any other type treats it as an AnchorVideoFragment. In both
 * branches the countdown activity opens from the fragment's activity when the shared dismiss
 * manager's countdown type is 258. Only the message-chat branch then sets the type to 257, so
 * later dismissals there stop opening it until the value returns to 258.
 */
package app.animation;

import app.fragment.BaseBindingFragment;

import com.galtavik.happy.module.billing.util.BillingCountDownManager;
import com.galtavik.happy.module.billing.util.DismissListener;
import com.galtavik.happy.module.billing.util.DismissListenerManager;
import com.galtavik.happy.module.live.fragment.AnchorVideoFragment;

import java.util.HashSet;

public final class BillingDismissListener implements DismissListener {
    public final BaseBindingFragment owner;
    public final int type;

    /**
     * The owner must be of the fragment class its type expects, or the cast in onDismiss fails.
     */
    public BillingDismissListener(BaseBindingFragment baseBindingFragment, int i) {
        this.type = i;
        this.owner = baseBindingFragment;
    }

    @Override
    public final void onDismiss() {
        BaseBindingFragment baseBindingFragment = this.owner;
        switch (this.type) {
            case 0:
                MessageChatFragment messageChatFragment = (MessageChatFragment) baseBindingFragment;
                HashSet hashSet = MessageChatFragment.shownFeedbackKeys;
                if (DismissListenerManager.getInstance().countDownType == 258) {
                    BillingCountDownManager.getInstance().showCountDownActivity(messageChatFragment.getActivity());
                    DismissListenerManager.getInstance().setCountDownType(257);
                    return;
                }
                return;
            default:
                AnchorVideoFragment anchorVideoFragment = (AnchorVideoFragment) baseBindingFragment;
                if (DismissListenerManager.getInstance().countDownType == 258) {
                    BillingCountDownManager.getInstance().showCountDownActivity(anchorVideoFragment.getActivity());
                    return;
                }
                return;
        }
    }
}
