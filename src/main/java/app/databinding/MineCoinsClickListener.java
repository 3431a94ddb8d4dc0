/*
 * Opens a share dialog on the holder's activity when the bound view is clicked.
 */
package app.databinding;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.lifecycle2.BillingEntryHolder;

import com.galtavik.happy.module.mine.MineFragment;
import com.galtavik.happy.ui.widgets.ShareDialog;

public final class MineCoinsClickListener implements View.OnClickListener {
    public BillingEntryHolder holder;

    @Override
    public void onClick(View v) {
        // The holder must be a MineFragment, otherwise this cast throws.
        Fragment fragment = (MineFragment) holder;
        new ShareDialog(fragment.getActivity()).show();
    }
}
