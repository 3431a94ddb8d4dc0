/*
 * Shows a payment web page inside a fragment and returns a result to the caller. onCreate reads
 * the URL from the "EXTRA_URL" entry of the "extra_bundle" intent extra. With no URL it finishes
 * at once with result 2; otherwise it sets the layout, labels the bar "Payments" and adds a
 * WebPaymentFragment for that URL. finishWithResult is the shared exit path. showCancelDialog asks
 * the user to confirm cancelling, and PaymentDialogListener instances 0 and 1 handle its two
 * buttons.
 */
package com.galtavik.happy.module.billing.ui.webview;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.o0_2;

import app.click.ClickHandler;
import app.databinding.BarsBinding;
import app.billing.webview.PaymentDialogListener;
import webpayment.WebPaymentCallback;
import app.billing.webview.WebPaymentFragment;

import com.topu.livechat.R;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.UIHelper;

import java.util.Locale;

public class WebPaymentActivity extends AppCompatActivity implements WebPaymentCallback {
    public static final int DEFAULT_FLAG = 0;

    public BarsBinding binding;

    public Bundle extras;
    public String url;
    public AlertDialog cancelDialog;

    /**
     * The caller finds the bundle under "extra_data". A null extra leaves the intent carrying only
     * the result code.
     */
    public final void finishWithResult(int result, Bundle extra) {
        Intent intent = new Intent();
        if (extra != null) {
            intent.putExtra("extra_data", extra);
        }
        setResult(result, intent);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setStatusBarStyle(this, true);
        if (getWindow() != null) {
            // Clearing FLAG_SECURE allows screenshots and screen recording of this window.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        // Because the callback is tied to this activity, it is removed when the activity is
        // destroyed.
        getOnBackPressedDispatcher().addCallback(this, new o0_2(this, 4));
        Intent intent = getIntent();
        if (intent != null) {
            extras = intent.getBundleExtra("extra_bundle");
            if (extras != null && extras.containsKey("EXTRA_URL")) {
                url = extras.getString("EXTRA_URL");
            }
        }
        // TextUtils.isEmpty covers both null and "", so a missing or blank URL exits here and
        // hands back whatever extras arrived. The return keeps the layout from being set on a
        // finishing activity.
        if (TextUtils.isEmpty(url)) {
            finishWithResult(2, extras);
            return;
        }
        binding = (BarsBinding) DataBindingUtil.setContentView(this, R.layout.web_payment_layout);
        AppUtils.applyPaddingInsetsType2(findViewById(android.R.id.content));
        UIHelper.fixStatusBar(binding.bottomBar.getRoot());

        binding.bottomBar.labelView.setText("Payments");
        binding.bottomBar.imageView.setVisibility(View.INVISIBLE);
        binding.bottomBar.iconView.setOnClickListener(new ClickHandler(this, 18));

        WebPaymentFragment fragment = WebPaymentFragment.newInstance(url);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Locale locale = Locale.US;
        transaction.add(R.id.fragment_container, fragment, "fragment_tag_" +
                WebPaymentActivity.class.getSimpleName());
        // The add is committed even if state was already saved, accepting that it may be lost on
        // restore.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Each call builds and shows a new dialog and replaces the cancelDialog reference.
     */
    public final synchronized void showCancelDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
        String title = "Cancel Transaction";
        builder.setTitle(title).setMessage("Are you sure you want to cancel transaction");
        builder.setPositiveButton("Yes", new PaymentDialogListener(this, 0));
        builder.setNegativeButton("No", new PaymentDialogListener(this, 1));
        cancelDialog = builder.create();
        // Outside touches do not close the dialog, so the user has to choose Yes or No.
        cancelDialog.setCanceledOnTouchOutside(false);
        cancelDialog.show();
    }
}
