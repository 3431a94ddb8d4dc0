/*
 * Shows a non-cancelable dialog with an avatar and a name read from the fragment arguments, sized
 * to the screen width minus 30 dp on each side once started. Its two actions are wired to
 * leftListener and rightListener. The caller must assign both before the view is created; a
 * listener that is still null at that point leaves its view without a click handler.
 */
package account.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import app.fragment.BaseDialogFragment;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.DpUtil;
import com.galtavik.happy.utility.UIHelper;

import app.databinding.AvatarTextBinding;

public class FacebookMigrateDialog extends BaseDialogFragment {
  public FacebookLoginClickListener leftListener;
  public FacebookSkipClickListener rightListener;

  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
      Bundle bundle) {
    setupDialogWindow();
    AvatarTextBinding avatarTextBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.dialog_facebook_migrate, null, false);
    avatarTextBinding.badgeFrame.setOnClickListener(leftListener);
    avatarTextBinding.countText.setOnClickListener(rightListener);
    // Arguments are optional: without them neither the avatar nor the name is set. With them, a
    // missing avatar or name key gives null, which is passed on as is.
    Bundle arguments = getArguments();
    if (arguments != null) {
      String avatarUrl = arguments.getString("avatar");
      AppUtils.loadAvatar(avatarTextBinding.avatarView, avatarUrl);
      String name = arguments.getString("name");
      avatarTextBinding.subtitleText.setText(name);
    }
    setCancelable(false);
    return avatarTextBinding.getRoot();
  }

  @Override
  public final void onStart() {
    super.onStart();
    Dialog dialog = getDialog();
    // Sizing is skipped when there is no dialog or window, for example when the fragment is not
    // shown as a dialog.
    if (dialog != null && dialog.getWindow() != null) {
      int screenWidth =
          UIHelper.getScreenWidth(MiApp.instance) - (2 * DpUtil.dpToPx(30.0f));
      dialog.getWindow().setLayout(screenWidth, -2);
    }
  }
}
