/*
 * One LiveData observer serves two targets, picked by type: 0 passes the Integer value to
 * GiftsView.onRewardChanged, and any other type treats the target as a FillUserInfoActivity and
 * the value as a URL string that decides whether its page loads or the screen closes.
 */
package com.galtavik.happy.module.live.view;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.lifecycle.Observer;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.billing.ui.userinfo.FillUserInfoActivity;
import com.galtavik.happy.utility.UIHelper;

public final class DataCallbackDispatcher implements Observer {
    public final int type;
    public final KeyEvent.Callback target;

    public DataCallbackDispatcher(KeyEvent.Callback target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onChanged(Object t) {
        int type = this.type;
        Object target = this.target;
        // Casts are unchecked, so a target or value of the wrong class throws ClassCastException
        // here.
        switch (type) {
            case 0: {
                GiftsView giftsView = (GiftsView) target;
                GiftsView.onRewardChanged(giftsView, (Integer) t);
                break;
            }
            default: {
                FillUserInfoActivity activity = (FillUserInfoActivity) target;
                String mUrl = (String) t;
                if (mUrl != null) {
                    if (activity.binding != null)
                        activity.binding.category.getRoot().setVisibility(View.GONE);

                    // A null value was skipped above; an empty string closes the screen without
                    // loading anything, toasting first only when the view model asks for an error.
                    if (TextUtils.isEmpty(mUrl)) {
                        if (activity.viewModel.shouldShowError()) {
                            UIHelper.showToast(MiApp.instance.getResources().getString(R.string.error_toast));
                        }
                        activity.finish();
                        return;
                    }

                    WebView webView = activity.binding.webView;
                    try {
                        // Loads the view model's URL, not the observed string; any exception is
                        // printed and swallowed so the observer keeps running.
                        webView.loadUrl(activity.viewModel.getUrl());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
