/*
 * Shows a non-cancelable dialog describing a completed migration. The text comes from the text1
 * and text2 arguments, and the dialog is sized to the screen width less a margin on each side.
 */
package account.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.home.DialogDismissClickListener;
import app.fragment.BaseDialogFragment;
import com.galtavik.happy.utility.DpUtil;
import com.galtavik.happy.utility.UIHelper;

import app.databinding.TripleTextBinding;

public class MigrateSuccessDialogFragment extends BaseDialogFragment {
    public TripleTextBinding binding;
    /**
     * Must be assigned before onCreateView runs, because it is attached to the third text view
     * there.
     */
    public DialogDismissClickListener clickListener;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        prepareDialog();
        binding = (TripleTextBinding)
                DataBindingUtil.inflate(
                        inflater,
                        R.layout.dialog_migrate_success,
                        null, false
                );
        // getArguments is used without a check, so the fragment must be created with an arguments
        // bundle.
        String interests = getArguments().getString("text1");
        String country = getArguments().getString("text2");
        binding.firstText.setText(getString(R.string.migrate_success_desc, interests, country));

        binding.thirdText.setOnClickListener(clickListener);
        // Blocks back-press and outside-touch dismissal.
        setCancelable(false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            float paddingDp = 30.0F;
            int pn = DpUtil.dpToPx(paddingDp);
            // Example: if dpToPx(30) gives 90 px on a 1080 px wide screen, the dialog is 1080 −
            // 180 = 900 px wide, with its height wrapping the content.
            int width = UIHelper.getScreenWidth(MiApp.instance) - (pn * 2);

            dialog.getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
    }
}
