/*
 * Shows one picture full screen. launchWithTransition puts the path in the "EXTRA_PATH" extra.
 * initViews reads it back and loads it with Glide, and tapping the image acts like the back
 * button.
 */
package com.galtavik.happy.module.display;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.topu.livechat.R;
import com.galtavik.happy.base.MiVideoChatActivity;

import app.databinding.ImageBinding;

public class MiDisplayPictureActivity extends MiVideoChatActivity<ImageBinding>
        implements View.OnClickListener {

    public static void launchWithTransition(Context context, View sharedElement, String path) {
        Intent intent = new Intent(context, MiDisplayPictureActivity.class);
        intent.putExtra("EXTRA_PATH", path);

        // The shared-element transition named "message_picture" is used only below Android O, and
        // that branch needs the context to be an Activity. On O and later the activity starts
        // without the animation.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation((Activity) context,
                    sharedElement, "message_picture");
            context.startActivity(intent, options.toBundle());
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_display_picture;
    }

    @Override
    public final void initViews() {
        Intent intent = getIntent();
        String path = intent.getStringExtra("EXTRA_PATH");
        binding.imageView.setOnClickListener(this);
        // A missing or empty path leaves the image view blank, though tapping it still closes the
        // screen.
        if (!TextUtils.isEmpty(path)) {
            Glide.with(this).load(path).into(binding.imageView);
        }
    }

    @Override
    public void onClick(View v) {
        onBackPressed();
    }
}
