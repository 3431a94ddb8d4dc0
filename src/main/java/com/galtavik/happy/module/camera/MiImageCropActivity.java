/*
 * Crop screen that shows the bitmap MiCameraActivity cached under "camera_bitmap_cache" and reads
 * an optional output uri from its extras. The root view's current padding is kept as the base for
 * the window insets listener.
 */
package com.galtavik.happy.module.camera;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.r2_2;

import compat.InsetsCompat;
import compat.ViewPropertyHelper;
import app.databinding.ImageCropBinding;

import com.topu.livechat.R;
import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.utility.PaddingInsetsListener;
import com.galtavik.happy.utility.TaskDispatcher;

public class MiImageCropActivity extends MiVideoChatActivity<ImageCropBinding> {

    public Uri outputUri = null;
    public Bitmap bitmap;

    @Override
    public final int getLayoutId() {
        return R.layout.image_crop_layout;
    }

    @Override
    public final void initViews() {

        final View view = binding.getRoot();
        if (view != null) {
            int left = view.getPaddingLeft();
            int top = view.getPaddingTop();
            int right = view.getPaddingRight();
            int bottom = view.getPaddingBottom();
            // The padding read above is handed to the insets listener, and insets are then
            // requested so the listener runs.
            ViewPropertyHelper.setInsetsListener(view, new PaddingInsetsListener(left, top, right, bottom, 0));
            InsetsCompat.requestInsets(view);
        }
        binding.setActivity(this);

        bitmap = (Bitmap) ((r2_2) TaskDispatcher.getInstance().target).get("camera_bitmap_cache");

        if (bitmap == null) {
            // finish() does not leave initViews, so the lines below still run and setImageBitmap
            // receives null.
            finish();
        }

        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("extra_output_uri")) {
                outputUri = getIntent().getExtras().getParcelable("extra_output_uri");
            }
        }

        binding.confirmButton.setImageBitmap(bitmap);
    }
}
