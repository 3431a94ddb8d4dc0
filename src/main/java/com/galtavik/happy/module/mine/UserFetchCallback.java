/*
 * Handles the current-user response for MineFragment. The loading flag is cleared either way. On
 * success the User becomes a UserProfile, it is bound, and the jid-copy long-click listener is
 * attached. Cached main and account info are then replayed, and SessionManager is asked for fresh
 * account info, which arrives through AccountInfoListener.
 */
package com.galtavik.happy.module.mine;

import android.view.View;

import co.weldania.core.dao.User;

import com.galtavik.happy.model.UserProfile;
import com.galtavik.happy.module.api.ApiCallback;

import app.account2.SessionManager;

public final class UserFetchCallback implements ApiCallback {
  public final MineFragment fragment;

  public UserFetchCallback(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onFail(String error) {
    fragment.loading = false;
  }

  @Override
  public final void onSuccess(Object o) {
    User user = (User) o;
    fragment.loading = false;
    // userProfile is set before the listener is attached, because the long click reads its jid.
    fragment.userProfile = UserProfile.convert(user);
    fragment.binding.setUserProfile(fragment.userProfile);
    fragment.binding.setPresenter(fragment);
    View rootView = fragment.binding.headerInclude.getRoot();
    MineLongClickListener longClickListener = fragment.longClickListener;
    rootView.setOnLongClickListener(longClickListener);
    fragment.binding.headerInclude.infoSecond.setOnLongClickListener(longClickListener);

    // Main info is reapplied here because updateMainInfo ignored it while userProfile was null.
    fragment.updateMainInfo(SessionManager.getInstance().getMainInfo());
    fragment.updateAccountView(SessionManager.getInstance().getAccountInfo());
    SessionManager.getInstance().fetchUserAccount(new AccountInfoListener(this));
  }

}
