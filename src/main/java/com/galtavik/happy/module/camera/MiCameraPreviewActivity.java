/*
 * Shows a captured result. For preview_type 2 it plays the video at video_path in a loop;
 * otherwise it shows the bitmap cached under "camera_bitmap_cache". Only for type 2 is playback
 * resumed in onStart, paused in onStop and stopped in onDestroy. autoSave is read from the
 * AUTO_SAVE extra only when that extra is present.
 */
package com.galtavik.happy.module.camera;

import android.graphics.Bitmap;
import android.media.MediaPlayer;

import androidx.appcompat.widget.r2_2;

import app.databinding.CameraPreviewBinding;

import com.topu.livechat.R;
import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.utility.TaskDispatcher;

public class MiCameraPreviewActivity extends MiVideoChatActivity<CameraPreviewBinding> implements MediaPlayer.OnPreparedListener {

    public static final int PREVIEW_TYPE_NONE = 0;

    public int previewType = 1;
    public boolean autoSave = false;

    @Override
    public final int getLayoutId() {
        return R.layout.camera_preview_layout;
    }

    @Override
    public final void initViews() {

        // The default of 1 means a missing extra shows the bitmap.
        previewType = getIntent().getIntExtra("preview_type", 1);
        if (getIntent().hasExtra("AUTO_SAVE")) {
            autoSave = getIntent().getBooleanExtra("AUTO_SAVE", false);
        }

        if (previewType == 2) {
            binding.previewVideo.setOnPreparedListener(this);
            binding.previewVideo.setVideoPath(getIntent().getStringExtra("video_path"));
            binding.previewVideo.start();
        } else {
            binding.captureButton.setImageBitmap((Bitmap) ((r2_2) TaskDispatcher.getInstance().target).get("camera_bitmap_cache"));
        }

        binding.setActivity(this);
    }

    @Override
    public final void onDestroy() {
        if (previewType == 2) {
            // The prepared listener is cleared before playback stops, so the activity is no longer
            // notified.
            binding.previewVideo.setOnPreparedListener(null);
            binding.previewVideo.stopPlayback();
        }
        super.onDestroy();
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        // Looping is set once the player is prepared, so the video restarts whenever it ends.
        player.setLooping(true);
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (previewType == 2) {
            binding.previewVideo.resume();
        }
    }

    @Override
    public final void onStop() {
        if (previewType == 2) {
            binding.previewVideo.pause();
        }
        super.onStop();
    }
}
