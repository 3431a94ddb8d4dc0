/*
 * Shows the server's plan messages as a marquee in video chat. Non-blank msgContent strings are
 * collected in order, and if any remain, the marquee and its container are made visible and given
 * the list. A failure, or a list with no usable text, leaves the views as they were.
 */
package com.galtavik.happy.module.live.fragment;

import android.text.TextUtils;
import android.view.View;

import com.galtavik.happy.module.api.ApiCallback;
import com.galtavik.happy.module.api.protocol.nano.VCProto;

import java.util.ArrayList;
import java.util.List;

public final class PlanMsgCallback implements ApiCallback {
    public final VideoChatFragment fragment;

    public PlanMsgCallback(VideoChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFail(String str) {
    }

    @Override
    public void onSuccess(Object obj) {
        VCProto.GetPlanMsgResponse[] optional;
        LiveVideoFragment livePresenter;
        optional = new VCProto.GetPlanMsgResponse[]{(VCProto.GetPlanMsgResponse) obj};
        List<String> arrayList = new ArrayList<>();
        for (VCProto.PlanMsgConfig item : optional[0].callMsg) {
            // Null, empty and whitespace-only entries are dropped, but kept entries are added
            // untrimmed. For example, " hi " is kept as " hi ", and "  " is skipped.
            if (item.msgContent != null && !TextUtils.isEmpty(item.msgContent.trim())) {
                arrayList.add(item.msgContent);
            }
        }
        if (!arrayList.isEmpty()) {
            livePresenter = this.fragment;
            livePresenter.binding.planBinding.planMarquee.setVisibility(View.VISIBLE);
            livePresenter.binding.planBinding.planContainer.setVisibility(View.VISIBLE);
            livePresenter.binding.planBinding.planMarquee.setTexts(arrayList);
            return;
        }
    }
}
