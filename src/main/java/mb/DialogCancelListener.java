package mb;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.topu.livechat.R;
import com.galtavik.happy.module.home.NewHomeActivity;

import app.activity.EntryRegistry;
import app.activity.LoadCallback;
import app.activity.config.ActivityPopup;
import app.chat.report.ActionClickListener;
import app.databinding.DialogButtonsBinding;
import result.LoadResult;

/**
 * Shows the campaign popup for an "a5" manager message once its picture (source.details.userId)
 * has loaded: the picture at its own size, enter opens the campaign page, close dismisses.
 */
public final class DialogCancelListener implements LoadCallback {
    public final EntryRegistry config;
    public final NewHomeActivity activity;

    /** messageId names the manager message that asked for the popup. */
    public DialogCancelListener(EntryRegistry config, NewHomeActivity activity, String messageId) {
        this.config = config;
        this.activity = activity;
    }

    @Override
    public void onSuccess(LoadResult result) {
        if (activity.isFinishing() || activity.isDestroyed()) return;
        DialogButtonsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_activity_message, null, false);
        ViewGroup.LayoutParams params = binding.ivIcon.getLayoutParams();
        params.width = result.width;
        params.height = result.height;
        binding.ivIcon.setLayoutParams(params);
        Glide.with(activity).load(config.source.details.userId).into(binding.ivIcon);
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(binding.getRoot()).setCancelable(false).create();
        binding.setClickListener(new ActionClickListener(new ActivityPopup(config.source), dialog, activity, 2));
        dialog.show();
    }

    @Override
    public void onFailure(Throwable error) {
    }
}
