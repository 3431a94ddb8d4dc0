/*
 * Drives a download-progress layout from a Boolean loading flag. The top and bottom layouts are
 * always enabled opposite to each other, and the flag is copied into the binding. While loading,
 * the secondary progress is hidden and the bottom button restyled. If the activity view model's
 * migrate-code value is still empty, the button is disabled again and a progress bar is shown
 * until a code arrives.
 */
package app.upgrade;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import app.databinding.DownloadProgressBinding;

import com.topu.livechat.R;
import com.galtavik.happy.module.upgrade.MiMigrateDialogActivity;

public final class ButtonStateObserver implements Observer {

    public final MiMigrateDialogActivity activity;
    public final DownloadProgressBinding binding;

    public ButtonStateObserver(MiMigrateDialogActivity activity, DownloadProgressBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onChanged(Object object) {
        // A null value would fail on unboxing at its first use below.
        Boolean isDownloading = (Boolean) object;
        MiMigrateDialogActivity activity = this.activity;

        binding.topLayout.setEnabled(!isDownloading);
        binding.bottomLayout.setEnabled(isDownloading);
        binding.setLoading(Boolean.valueOf(isDownloading));
        if (isDownloading) {
            binding.secondProgress.setVisibility(View.GONE);
            binding.bottomLayout.setBackgroundResource(R.drawable.upgrade_btn_bg);
            Drawable drawable = activity.getResources().getDrawable(2131232367);
            binding.percentText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            MutableLiveData downloadUrl = activity.viewModel.migrateCodeLiveData;
            if (downloadUrl == null) {
                // Thrown when the view model's live data has not been set up yet.
                throw new RuntimeException("Call init before");
            }
            if (TextUtils.isEmpty((CharSequence) downloadUrl.getValue())) {
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.bottomLayout.setEnabled(false);
                binding.bottomLayout.setBackgroundResource(R.drawable.upgrade_btn_bg_normal);
            }
        }
    }
}
