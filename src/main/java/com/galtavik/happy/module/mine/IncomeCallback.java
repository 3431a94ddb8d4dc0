/*
 * Fills MiIncomeActivity's four income texts from an account-service response, and hides the
 * loading state on both success and failure.
 */
package com.galtavik.happy.module.mine;

import com.galtavik.happy.module.api.ApiCallback;
import com.galtavik.happy.module.api.protocol.nano.VCProto;

public final class IncomeCallback implements ApiCallback {

  public final MiIncomeActivity activity;

  public IncomeCallback(MiIncomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onFail(String error) {
    activity.dismissLoading();
  }

  @Override
  public final void onSuccess(Object o) {
    VCProto.AccountServiceResponse resp = (VCProto.AccountServiceResponse) o;
    activity.dismissLoading();
    // Only the first details entry is used, and a null or empty array leaves the texts as they
    // were.
    VCProto.AccountDetails accountDetails = resp.accountDetails != null && resp.accountDetails.length > 0 ?
      resp.accountDetails[0] : null;
    if (accountDetails == null) {
      return;
    }
    // Daily, weekly, monthly and total incomes go to the title, action, subtitle and right texts,
    // in that order.
    activity.binding.titleText.setText(String.valueOf(accountDetails.dailyIncomes));
    activity.binding.actionText.setText(String.valueOf(accountDetails.weeklyIncomes));
    activity.binding.subtitleText.setText(String.valueOf(accountDetails.monthlyIncomes));
    activity.binding.rightText.setText(String.valueOf(accountDetails.totalIncomes));
  }

}
