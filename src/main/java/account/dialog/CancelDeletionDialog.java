/*
 * Shows a confirm dialog built from a data-bound layout whose click handler is this class. It
 * reports itself as not cancelable and not cancelled by outside touches. Each of the back and sure
 * buttons dismisses the dialog first and then calls the matching onBack or onSure on listener, if
 * one has been set. show and dismiss swallow any exception from the base dialog, so a failed show
 * or dismiss leaves no error for the caller.
 */
package account.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.topu.livechat.R;
import com.galtavik.happy.ui.widgets.BaseDialog;

import app.chat.core.MultiRoleDelegate;
import app.databinding.ClickableRowBinding;

public final class CancelDeletionDialog extends BaseDialog implements View.OnClickListener {
  public ClickableRowBinding binding8;
  public MultiRoleDelegate listener;

  public CancelDeletionDialog(Context context) {
    super(context);
  }

  @Override
  public final boolean shouldCancelOnTouchOutside() {
    return false;
  }

  @Override
  public final void dismiss() {
    try {
      super.dismiss();
    } catch (Exception ignored) {
    }
  }

  @Override
  public final boolean isCancelable() {
    return false;
  }

  @Override
  public final View createContentView(FrameLayout frameLayout) {
    LayoutInflater layoutInflater = LayoutInflater.from(context);
    binding8 = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_cancel_deletion,
        frameLayout, false);
    binding8.setHandler(this);
    // The slide-in animation style is applied only when the base dialog already exists; otherwise
    // the window keeps its default animation.
    if (dialog != null) {
      dialog.getWindow().setWindowAnimations(R.style.DialogWindowSlideInAnimation);
    }
    return binding8.getRoot();
  }

  @Override
  public final void show() {
    try {
      super.show();
    } catch (Exception ignored) {
    }
  }

  @Override
  public void onClick(View view) {
    // Views with any other id are ignored, and a null listener still lets either button close the
    // dialog.
    if (view.getId() == R.id.tv_back) {
      dismiss();
      if (listener != null) {
        listener.onBack();
      }
    } else if (view.getId() == R.id.tv_sure) {
      dismiss();
      if (listener != null) {
        listener.onSure();
      }
    }
  }
}
