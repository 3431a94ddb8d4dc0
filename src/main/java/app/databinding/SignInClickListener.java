/*
 * Click handler that starts the login screen from the activity of the fragment it holds. The
 * fragment must be set before a click and must be a MineFragment; otherwise the cast or the
 * getActivity call fails.
 */
package app.databinding;

import android.view.View;

import app.lifecycle2.BillingEntryHolder;

import com.galtavik.happy.module.login.MiLoginActivity;
import com.galtavik.happy.module.mine.MineFragment;

public final class SignInClickListener implements View.OnClickListener {
    public BillingEntryHolder fragment;
    public void onClick(View view) {
        MiLoginActivity.startLogin(((MineFragment) fragment).getActivity(), "me_signin", true);
    }
}
