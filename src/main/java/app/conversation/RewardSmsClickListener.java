/*
 * Opens the reward SMS rule dialog from the owning RewardSmsFragment with the source
 * "message_reward_sms", where the automatic first showing in RewardSmsFragment uses "auto".
 */
package app.conversation;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.galtavik.happy.module.dialog.RewardSmsRuleDialogFragment;

public final class RewardSmsClickListener implements View.OnClickListener {
    public final RewardSmsFragment owner;

    public RewardSmsClickListener(RewardSmsFragment f) {
        this.owner = f;
    }

    @Override
    public void onClick(View view) {
        Fragment fragment = this.owner;

        RewardSmsRuleDialogFragment dialogFragment = new RewardSmsRuleDialogFragment();
        Bundle args = new Bundle();
        args.putString("source", "message_reward_sms");
        dialogFragment.setArguments(args);
        dialogFragment.show(fragment.getFragmentManager(), "RewardSmsRuleDialog");
    }
}
