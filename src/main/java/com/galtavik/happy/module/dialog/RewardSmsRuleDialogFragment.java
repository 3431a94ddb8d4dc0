/*
 * Dialog fragment that shows the SMS reward rules. It fills the reward_sms_rule_2 text with the
 * incomes for levels 1 to 4 and closes when the icon is tapped. onStart sizes the window to the
 * screen width minus a margin on each side, with height set to wrap its content.
 */
package com.galtavik.happy.module.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import app.fragment.BaseDialogFragment;
import com.galtavik.happy.utility.DpUtil;
import com.galtavik.happy.utility.UIHelper;

import app.account2.SessionManager;
import app.databinding.ImageTextBinding3;

public class RewardSmsRuleDialogFragment extends BaseDialogFragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.prepareDialog();
        // The show event is logged only when arguments exist, using their source value.
        if (this.getArguments() != null) {
            com.google.protobuf.a_2.s("source", this.getArguments().getString("source"),
                    "event_message_reward_sms_rules_show");
        }

        ImageTextBinding3 binding = (ImageTextBinding3) DataBindingUtil.inflate(inflater, R.layout.dialog_reward_sms_rule, (ViewGroup) null, false);
        // The four incomes fill the string's placeholders in level order, each converted with
        // String.valueOf.
        final String format1 = String.valueOf(SessionManager.getIncomeForLevel(1));
        final String format2 = String.valueOf(SessionManager.getIncomeForLevel(2));
        final String format3 = String.valueOf(SessionManager.getIncomeForLevel(3));
        final String format4 = String.valueOf(SessionManager.getIncomeForLevel(4));
        binding.labelText.setText(getString(R.string.reward_sms_rule_2, format1, format2, format3, format4));
        binding.iconView.setOnClickListener(new RewardSmsCloseClickListener(this));
        return binding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Example: on a 1080 px screen where dpToPx(30) returns 90, the width is 1080 - 180 =
            // 900 px, and -2 is WRAP_CONTENT.
            int width = UIHelper.getScreenWidth(MiApp.instance) - DpUtil.dpToPx(30.0F) * 2;
            dialog.getWindow().setLayout(width, -2);
        }
    }
}
