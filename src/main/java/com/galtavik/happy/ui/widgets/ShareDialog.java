/*
 * Share dialog built on BaseDialog. Creating its content view logs an analytics event, inflates a
 * data-binding layout and binds a ShareDialogHandler to it. shareImageToPackage sends one image
 * file to a single named app as an ACTION_SEND intent. It does nothing if no activity in that
 * package accepts the intent, and prints any launch exception instead of throwing.
 */
package com.galtavik.happy.ui.widgets;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.topu.livechat.R;
import com.galtavik.happy.utility.UIHelper;

import java.io.File;

import app.analytics.EventTracker;
import app.databinding.TabBarBinding;

public final class ShareDialog extends BaseDialog {
    public ShareDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public View createContentView(@NonNull FrameLayout parent) {
        EventTracker.trackSimpleEvent("event_me_share_show");
        TabBarBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.dialog_share, parent, false);
        binding.setItem(new ShareDialogHandler(this));
        return binding.getRoot();
    }

    public static void shareImageToPackage(ShareDialog dialog, String packageName, File imageFile) {
        Intent shareIntent = new Intent();
        shareIntent.setPackage(packageName);
        shareIntent.setAction(Intent.ACTION_SEND);
        // The stream extra carries the Uri that UIHelper.getUriForFile builds for the file.
        shareIntent.putExtra(Intent.EXTRA_STREAM, UIHelper.getUriForFile(imageFile));
        shareIntent.setType("image/jpeg");
        // resolveActivity returns null when the package is absent or has no matching activity, so
        // startActivity runs only for an intent that resolves.
        if (shareIntent.resolveActivity(dialog.context.getPackageManager()) != null) {
            try {
                dialog.context.startActivity(shareIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
