/*
 * Income screen. On setup it records a page-show event. If a user is logged in, it also shows a
 * loader and requests account service data for that user, with IncomeCallback handling the reply.
 */
package com.galtavik.happy.module.mine;

import app.account2.SessionManager;
import app.analytics.EventTracker;
import app.common.constants.AppConstants;
import app.databinding.ToolbarTextBinding;

import com.topu.livechat.R;
import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.module.api.RequestParams;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.utility.UIHelper;

import com.trello.rxlifecycle2.LifecycleTransformer;
public class MiIncomeActivity extends MiVideoChatActivity<ToolbarTextBinding> {
    @Override
    public final int getLayoutId() {
        return R.layout.activity_income;
    }

    @Override
    public final void initViews() {
        UIHelper.fixStatusBar(binding.toolbar);
        // Tracked on every initViews call and before the login check, so it fires even when no
        // request follows.
        EventTracker.trackSimpleEvent("event_me_income_show");
        VCProto.UserInfo userInfo = SessionManager.getInstance().getUserInfo();
        if (userInfo != null) {
            showLoading(true);
            // Same parameters as the chat time screen: the user's jid in a one-element array, and
            // the RESULT_CANCEL constant as action.
            RequestParams params = RequestParams.create()
                    .put("targetJid", new String[]{userInfo.jid})
                    .put("action", AppConstants.RESULT_CANCEL);
            LifecycleTransformer request = bindUntilDestroy();
            // Registered with the activity before the request starts. The request also carries the
            // transformer from bindUntilDestroy.
            IncomeCallback incomeCallback = new IncomeCallback(this);
            addApiCallback(incomeCallback);
            ApiProvider.requestAccountService(request, params, incomeCallback);
        }
    }
}
