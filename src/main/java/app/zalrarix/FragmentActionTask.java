/*
 * Runnable that performs one of three chat fragment UI steps, chosen by the action code given at
 * construction: restoring layout after the keyboard hides, sending an automatic message into an
 * empty conversation, or focusing the footer input and opening the system keyboard.
 */
package app.zalrarix;

import android.text.TextUtils;

import com.topu.livechat.R;
import com.galtavik.happy.module.notify.MultiTypeHandler;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.UIHelper;

import app.chat.util.ChatHelper;
import app.databinding.ChatFragmentBinding;
import typeface.TypefaceLoader;

public final class FragmentActionTask implements Runnable {
    public final int action;
    public final ZalraRixFragment fragment;

    public FragmentActionTask(ZalraRixFragment zalraRixFragment, int i) {
        this.action = i;
        this.fragment = zalraRixFragment;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                ZalraRixFragment zalraRixFragment = this.fragment;
                // Action 0 marks the keyboard hidden, clears the outer padding and pads the
                // content frame's top by the height UIHelper returns for the "default" key.
                zalraRixFragment.keyboardVisible = false;
                ((ChatFragmentBinding) zalraRixFragment.binding).relativeLayout.setPadding(0, 0, 0, 0);
                AppUtils.applyInsetFlags(((ChatFragmentBinding) zalraRixFragment.binding).relativeLayout, false, false);
                ((ChatFragmentBinding) zalraRixFragment.binding).contentFrame.setPadding(0, UIHelper.ensureKeyboardHeight("default"), 0, 0);
                // The footer's SMS area is shown again only if the fragment last recorded it as
                // visible; RewardSmsStatusCallback keeps that flag.
                if (zalraRixFragment.rewardSmsShown) {
                    ((ChatFragmentBinding) zalraRixFragment.binding).anchorFooter.setSmsVisible(true);
                    return;
                }
                return;
            case 1:
                ZalraRixFragment zalraRixFragment2 = this.fragment;
                // Action 1 does nothing when the adapter is null or already holds items.
                app.binder.MultiTypeAdapter adapter = zalraRixFragment2.adapter;
                // 列表为空时发送一条自动消息
                if (adapter != null && adapter.items.size() <= 0) {
                    // The text comes from a string resource; an empty string sends nothing.
                    String string = zalraRixFragment2.getString(R.string.recharge_auto_recevie_message);
                    if (!TextUtils.isEmpty(string)) {
                        // The message is created for the fragment's targetJid and its observable
                        // is handed to g.j with two handler objects.
                        com.bumptech.glide.g.j(ChatHelper.getThreadService().createMessageWithText(string, true, zalraRixFragment2.targetJid).toObservable(), new MultiTypeHandler(2), new TypefaceLoader(2));
                        return;
                    }
                    return;
                }
                return;
            // Any action other than 0 or 1 lands here.
            default:
                ZalraRixFragment zalraRixFragment3 = this.fragment;
                ((ChatFragmentBinding) zalraRixFragment3.binding).anchorFooter.requestViewFocus();
                UIHelper.showSystemKeyBoard(zalraRixFragment3.getContext(), ((ChatFragmentBinding) zalraRixFragment3.binding).anchorFooter.getFocusView());
                return;
        }
    }
}
