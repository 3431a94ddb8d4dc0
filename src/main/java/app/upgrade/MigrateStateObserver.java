/*
 * Reacts to a delivered String on the migrate dialog by combining it with the view model's loading
 * flag. When loading is true, a non-empty string ends the waiting state of the bottom button; when
 * loading is false, it opens the download intent for the activity's downUrl instead. An empty or
 * null string shows a load-failed toast and, when not loading, hides the secondary progress.
 */
package app.upgrade;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import app.databinding.DownloadProgressBinding;
import app.helper.UpgradeHelper;

import com.topu.livechat.R;
import com.galtavik.happy.module.upgrade.MiMigrateDialogActivity;

public final class MigrateStateObserver implements Observer {

    public final MiMigrateDialogActivity activity;
    public final DownloadProgressBinding binding;

    public MigrateStateObserver(MiMigrateDialogActivity activity, DownloadProgressBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onChanged(Object object) {
        String downloadUrl = (String) object;
        MiMigrateDialogActivity activity = this.activity;
        int defaultInt = MiMigrateDialogActivity.DEFAULT_INT;
        if (!TextUtils.isEmpty(downloadUrl)) {
            MutableLiveData downloading = activity.viewModel.loadingLiveData;
            if (downloading == null) {
                // Both branches need the loading live data to exist and to hold a non-null
                // Boolean, because its value is unboxed.
                throw new RuntimeException("Call init before");
            }
            if ((Boolean) downloading.getValue()) {
                binding.progressBar.setVisibility(View.GONE);
                binding.bottomLayout.setEnabled(true);
                binding.bottomLayout.setBackgroundResource(R.drawable.upgrade_btn_bg);
            } else {
                // The intent uses the activity's downUrl field, not the string just received.
                activity.startActivity(UpgradeHelper.buildDownloadIntent(activity.downUrl));
            }
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.load_failed), Toast.LENGTH_SHORT).show();
            MutableLiveData downloading = activity.viewModel.loadingLiveData;
            if (downloading == null) {
                throw new RuntimeException("Call init before");
            }
            if (!(Boolean) downloading.getValue()) {
                binding.secondProgress.setVisibility(View.GONE);
            }
        }
    }
}
