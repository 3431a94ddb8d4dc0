/*
 * Opens the account info dialog on a click: onClick records a tracking event, then shows a new
 * AccountInfoDialog through the fragment manager of the fragment held in value, under the tag
 * "AccountInfoDialog".
 */
package app.databinding;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.analytics.EventTracker;
import handlers.MineClickHandler;

import com.galtavik.happy.module.mine.AccountInfoDialog;
import com.galtavik.happy.module.mine.MineFragment;

public final class AccountInfoClickListener implements View.OnClickListener {
    public MineClickHandler value;

    @Override
    public void onClick(View v) {
        // value must be set to a MineFragment before any click; another handler type fails at this
        // cast, and null fails at getFragmentManager.
        Fragment mineFragment = (MineFragment) value;
        EventTracker.trackSimpleEvent("event_me_account_click");
        AccountInfoDialog newInstance = new AccountInfoDialog();
        FragmentManager fm = mineFragment.getFragmentManager();
        String tag = "AccountInfoDialog";
        newInstance.show(fm, tag);
    }
}
