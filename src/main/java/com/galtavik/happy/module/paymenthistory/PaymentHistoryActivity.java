/*
 * onCreate reads the page address from the launch intent. If the address is present, it inflates
 * the shared web layout and adds a WebPaymentFragment for it into fragment_container. The back
 * icon runs a DispatchTask with code 1.
 */
package com.galtavik.happy.module.paymenthistory;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.billing.webview.WebPaymentFragment;
import app.databinding.ImageWithOverlayBinding;
import app.dispatch.DispatchTask;

import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.UIHelper;
import com.topu.livechat.R;

/**
 * The user's payment history: the server's page ("target_url", main info's paymentHistoryUrl) in
 * the app's web page host. Without a page it closes at once.
 */
public class PaymentHistoryActivity extends AppCompatActivity {
    public static final int launchCode = 0;

    public ImageWithOverlayBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setStatusBarStyle(this, true);
        if (getWindow() != null) {
            // Clearing FLAG_SECURE lets this window appear in screenshots and in the recent-apps
            // preview.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        String url = getIntent().getStringExtra("target_url");
        // The check runs before setContentView, so a null or empty address finishes the screen
        // without inflating any view.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.web_common_layout);
        UIHelper.fixStatusBar2(binding.overlay);
        binding.iconView.setOnClickListener(v -> new DispatchTask(this, 1).run());
        // commitAllowingStateLoss lets the add proceed even after the state has been saved; an add
        // made that late can be lost if the activity is later restored.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, WebPaymentFragment.newInstance(url), "fragment_tag_PaymentHistoryActivity")
                .commitAllowingStateLoss();
    }
}
