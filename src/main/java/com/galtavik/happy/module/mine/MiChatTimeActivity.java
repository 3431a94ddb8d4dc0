/*
 * Chat time screen. initViews styles four setting rows. When a user is logged in, it shows a
 * loader and asks the account service about that user, with ChatTimeCallback handling the reply.
 */
package com.galtavik.happy.module.mine;

import app.account2.SessionManager;
import app.common.constants.AppConstants;
import app.databinding.SettingsBinding;

import com.topu.livechat.R;
import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.module.api.RequestParams;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.utility.UIHelper;

import com.trello.rxlifecycle2.LifecycleTransformer;
public class MiChatTimeActivity extends MiVideoChatActivity<SettingsBinding> {
    @Override
    public final int getLayoutId() {
        return R.layout.activity_chat_time;
    }

    @Override
    public final void initViews() {
        UIHelper.fixStatusBar(binding.toolbar);
        // The right-hand texts of all four rows get fake bold, which thickens strokes without
        // switching to a bold typeface.
        binding.profileItem.getRightTextView().getPaint().setFakeBoldText(true);
        binding.aboutItem.getRightTextView().getPaint().setFakeBoldText(true);
        binding.blockItem.getRightTextView().getPaint().setFakeBoldText(true);
        binding.notifyItem.getRightTextView().getPaint().setFakeBoldText(true);

        VCProto.UserInfo userInfo = SessionManager.getInstance().getUserInfo();
        // Without session user info, no request is made and the loader is never shown.
        if (userInfo != null) {
            showLoading(true);
            // targetJid is sent as a one-element array holding the current user's jid, with the
            // RESULT_CANCEL constant as action.
            RequestParams params = RequestParams.create()
                    .put("targetJid", new String[]{userInfo.jid})
                    .put("action", AppConstants.RESULT_CANCEL);
            LifecycleTransformer request = bindUntilDestroy();
            // The callback is registered with the activity before the request goes out. The
            // LifecycleTransformer from bindUntilDestroy travels with the request.
            ChatTimeCallback chatTimeCallback = new ChatTimeCallback(this);
            addApiCallback(chatTimeCallback);
            ApiProvider.requestAccountService(request, params, chatTimeCallback);
        }
    }
}
