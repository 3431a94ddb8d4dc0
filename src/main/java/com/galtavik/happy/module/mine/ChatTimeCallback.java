/*
 * Receives the account-service reply for the chat-time screen, hides the loading indicator, and
 * writes four formatted durations into rows of the activity's settings binding. Only the first
 * AccountDetails entry is used, and a failed request only hides the loading indicator.
 */
package com.galtavik.happy.module.mine;

import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.module.api.ApiCallback;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.utility.DateTimeUtils;

import app.databinding.SettingsBinding;
public final class ChatTimeCallback implements ApiCallback {

    public final MiChatTimeActivity activity;

    public ChatTimeCallback(MiChatTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFail(String error) {
        activity.dismissLoading();
    }

    @Override
    public final void onSuccess(Object result) {
        // The cast assumes the request that owns this callback returns an AccountServiceResponse;
        // any other result type throws ClassCastException.
        VCProto.AccountServiceResponse response = (VCProto.AccountServiceResponse) result;
        MiVideoChatActivity baseActivity = this.activity;
        baseActivity.dismissLoading();
        VCProto.AccountDetails[] accountDetails = response.accountDetails;
        VCProto.AccountDetails details;
        // A null or empty array leaves details null, so the rows keep whatever text they already
        // show.
        if (accountDetails != null && accountDetails.length > 0) {
            details = accountDetails[0];
        } else {
            details = null;
        }
        // The daily, weekly, monthly and total times fill the rows bound as profileItem,
        // aboutItem, blockItem and notifyItem, in that order.
        if (details != null) {
            ((SettingsBinding) baseActivity.binding).profileItem.setRightText(DateTimeUtils.formatDuration(details.dailyTimes));
            ((SettingsBinding) baseActivity.binding).aboutItem.setRightText(DateTimeUtils.formatDuration(details.weeklyTimes));
            ((SettingsBinding) baseActivity.binding).blockItem.setRightText(DateTimeUtils.formatDuration(details.monthlyTimes));
            ((SettingsBinding) baseActivity.binding).notifyItem.setRightText(DateTimeUtils.formatDuration(details.totalTimes));
        }
    }

}
