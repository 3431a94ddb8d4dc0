/*
 * Shows an age-restriction warning dialog. Each time its view is created it logs a show event with
 * its source. One button closes the dialog, and an underlined link opens the policy page and then
 * closes it.
 */
package app.profile;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import app.fragment.BaseDialogFragment;
import com.galtavik.happy.utility.DpUtil;
import com.galtavik.happy.utility.UIHelper;

import app.analytics.EventTracker;
import app.databinding.StatsItemBinding;

public class AgeWarningDialog extends BaseDialogFragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // With no arguments, or arguments without a source key, the source falls back to
        // import_data.
        String source = getArguments() != null
                ? getArguments().getString("source", "import_data") : "import_data";
        EventTracker.trackSourceEvent("event_age_restriction_dialog_show", source);
        initDialogWindow();
        StatsItemBinding binding = (StatsItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater,
                R.layout.dialog_age_warning, null, false);
        binding.valueOne.setOnClickListener(new DismissClickListener(this));
        TextView policyLink = binding.valueFour;
        // 8 is Paint.UNDERLINE_TEXT_FLAG. setFlags replaces the whole flag set with it, which
        // underlines the link text.
        policyLink.getPaint().setFlags(8);
        policyLink.setOnClickListener(new PolicyLinkClickListener(this));
        return binding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) return;
        // The width is the screen width minus 24dp on each side, and the height wraps content
        // (-2). For example, if dpToPx(24) returns 72, a 1080-pixel screen gives 1080 − 144 = 936.
        dialog.getWindow().setLayout(
                UIHelper.getScreenWidth(MiApp.instance) - DpUtil.dpToPx(24.0F) * 2,
                -2);
    }
}
