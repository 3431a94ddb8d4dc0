/*
 * Screen showing the account id and gem balance, with a back button and a delete button. Both
 * buttons use DeleteAccountClickListener, mode 0 for back and mode 1 for delete. The delete path
 * runs through DeleteAccountDialog and the response handlers, which call back into this fragment
 * for loading state and API callbacks.
 */
package deleteaccount;

import app.account2.AccountUtils;
import app.databinding.AbstractCoinsInfoBinding;
import app.fragment.BaseBindingFragment;

import com.topu.livechat.R;
import com.galtavik.happy.utility.UIHelper;

public class DeleteAccountFragment extends BaseBindingFragment<AbstractCoinsInfoBinding> {
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_delete_account;
    }

    @Override
    public final void initView() {
        UIHelper.fixStatusBar(this.binding.actionBar);
        // The id line is left as laid out when no account info is loaded, while the balance is
        // always written.
        if (AccountUtils.getInstance().getAccountInfo() != null) {
            this.binding.tvId.setText(getString(R.string.account_id, AccountUtils.getInstance().getAccountInfo().id));
        }
        this.binding.tvCoinsCount.setText(String.valueOf(AccountUtils.getInstance().getGemsBalance()));

        this.binding.ivBack.setOnClickListener(new DeleteAccountClickListener(this, 0));
        this.binding.btnDelete.setOnClickListener(new DeleteAccountClickListener(this, 1));
    }
}
