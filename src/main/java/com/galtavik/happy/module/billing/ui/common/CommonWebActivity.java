/*
 * Hosts one WebPaymentFragment for a URL passed in the launching intent, inside a layout with a
 * close icon. start() is the entry point: it drops empty URLs and stores the URL under EXTRA_URL.
 * onCreate reads the URL back and finishes at once if it is missing; otherwise it inflates the
 * layout, applies insets and adds the fragment. A back-press callback is registered during
 * creation and removed again in onDestroy.
 */
package com.galtavik.happy.module.billing.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.o0_2;

import app.billing.webview.WebPaymentFragment;
import app.databinding.ImageWithOverlayBinding;
import app.web.CloseClickListener;

import com.topu.livechat.R;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.UIHelper;

import java.util.Locale;

public class CommonWebActivity extends AppCompatActivity {

    /**
     * Intent key shared by start() and onCreate(); if the two strings differ, the URL is lost and
     * the activity finishes immediately.
     */
    private static final String EXTRA_URL = "EXTRA_URL";

    public ImageWithOverlayBinding binding;
    public String url;
    public o0_2 backCallback;
    public WebPaymentFragment webFragment;

    public static void start(Context context, String url) {
        // A null or empty URL never launches the activity.
        if (TextUtils.isEmpty(url)) return;
        Intent intent = new Intent(context, CommonWebActivity.class);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setStatusBarStyle(this, true);
        if (getWindow() != null) {
            // Clearing FLAG_SECURE lets this window appear in screenshots and in the recents
            // preview.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        url = getIntent().getStringExtra(EXTRA_URL);
        // The callback is registered before the empty-URL check, so an activity that finishes at
        // once still has it, and onDestroy removes it in both cases.
        backCallback = new o0_2(this, 1);
        getOnBackPressedDispatcher().addCallback(this, backCallback);

        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }

        binding = DataBindingUtil.setContentView(this, R.layout.web_common_layout);

        AppUtils.applyPaddingInsetsType2(findViewById(android.R.id.content));

        UIHelper.fixStatusBar2(binding.overlay);

        binding.iconView.setOnClickListener(new CloseClickListener(this));

        webFragment = WebPaymentFragment.newInstance(url);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // The tag is fixed and built from the simple class name, giving
        // "fragment_tag_CommonWebActivity".
        ft.add(R.id.fragment_container, webFragment, String.format(Locale.US, "fragment_tag_%s", CommonWebActivity.class.getSimpleName()));
        // Allowing state loss lets the commit proceed even after the state has been saved, but the
        // added fragment may then be missing after a restore.
        ft.commitAllowingStateLoss();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (backCallback != null) {
            backCallback.remove();
        }
    }

}
