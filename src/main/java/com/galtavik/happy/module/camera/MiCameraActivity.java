/*
 * Camera screen for photos or videos with beauty effects and filters. initViews reads the extras
 * (output folder, requestType, crop flag, output uri), builds a CameraPreviewRenderer on the
 * preview view, wires the capture button, schedules the timer to hide after 3 s, subscribes to the
 * material loader and releases any live-room camera preview. A captured bitmap goes to the crop or
 * preview screen through the shared cache key "camera_bitmap_cache", and their results become this
 * activity's result. The renderer follows the activity lifecycle: onPause and onResume call into
 * it, and onDestroy posts a release task and stops its GL thread.
 */
package com.galtavik.happy.module.camera;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.r2_2;
import androidx.mediarouter.media.p0_2;
import androidx.recyclerview.widget.n_2;

import app.zalrarix.ActionDispatcher;
import app.camera.BitmapCallback;
import app.camera.CameraPreviewRenderer;
import app.camera.ReleaseTask;
import graphics.DrawableUtils;
import app.databinding.AbstractCameraBinding;
import app.databinding.LiveRoomBinding;
import app.gl.filter.BeautyFilterConfig;
import app.gamecenter.ErrorInfo;
import app.binder.MultiTypeAdapter;

import com.topu.livechat.R;
import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.model.BeautyInfo;
import com.galtavik.happy.module.live.LiveCameraManager;
import com.galtavik.happy.module.live.LiveRoomDataLoader;
import com.galtavik.happy.ui.widgets.GraduatedIndexListener;
import com.galtavik.happy.utility.TaskDispatcher;
import com.galtavik.happy.utility.ViewAnimations;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class MiCameraActivity extends MiVideoChatActivity<AbstractCameraBinding> implements View.OnClickListener, GraduatedIndexListener, BitmapCallback {

    /**
     * Resolved when the class loads, so DrawableUtils.context must already be set by then.
     */
    public static final String VIDEO_CACHE_DIR = DrawableUtils.context.getFilesDir() + "/VideoCache/";

    public final ErrorInfo logger = new ErrorInfo(getClass().getSimpleName());

    /**
     * 控制面板
     */
    public LiveRoomBinding stickerBinding;

    /**
     * 面板的展开收起动画
     */
    public AnimatorSet panelAnimator;

    /**
     * Beauty renderer
     */
    public CameraPreviewRenderer cameraRenderer;

    /**
     * 当前选择的贴纸ID
     */
    public String selectedStickerId;

    /**
     * 贴纸列表
     */
    public final ArrayList stickerItems = new ArrayList();

    /**
     * 美颜
     */
    public final ArrayList beautyInfos = new ArrayList();

    /**
     * 贴纸ID对应的列表位置
     */
    public HashMap stickerIndexMap;

    public boolean needCrop = false;

    public Uri outputUri = null;
    public int requestType = 0;

    /**
     * Static, so it outlives any single instance. onActivityResult reads it for request code 2 and
     * clears it when that result is cancelled.
     */
    public static String currentVideoPath = null;

    public String videoFolder = VIDEO_CACHE_DIR;

    /**
     * Mode 1 makes CameraHandler take its activity branch instead of the capture-button branch.
     */
    public final CameraHandler handler = new CameraHandler(this, Looper.getMainLooper(), 1);

    public MultiTypeAdapter stickerAdapter;

    /**
     * Reset to 0 by CameraHandler when recording starts; converted to whole seconds for the video
     * result.
     */
    public long recordDurationMs = 0;

    public final ActionDispatcher captureListener = new ActionDispatcher(this, 7);

    @Override
    public final int getLayoutId() {
        return R.layout.camera_layout;
    }

    @Override
    public final void initViews() {

        addBackPressCallback(new p0_2(this, 18));

        if (getIntent().getExtras() != null) {

            if (getIntent().getExtras().containsKey("videoFileFolder")) {
                videoFolder = getIntent().getStringExtra("videoFileFolder");
            }

            requestType = getIntent().getExtras()
                    .getInt("requestType", 0);
            needCrop = getIntent().getExtras()
                    .getBoolean("extra_need_crop", false);

            if (getIntent().getExtras().containsKey("extra_output_uri")) {
                outputUri = getIntent().getExtras().getParcelable("extra_output_uri");
            }
        }

        // For video requests, creates a MediaRecorder, sets the microphone as its audio source and
        // releases it at once; any exception is only logged.
        if (requestType == 2) {
            try {
                MediaRecorder mediaRecorder = new MediaRecorder();
                mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                mediaRecorder.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        cameraRenderer = new CameraPreviewRenderer(binding.previewView);

        binding.setActivity(this);
        // Recording mode is on only for requestType 2, and long press is enabled for every type
        // except 1.
        binding.setRecording(requestType == 2);
        binding.captureButton.setSupportLongPress(requestType != 1);
        binding.captureButton.setCaptureButtonListener(captureListener);

        // Message 1 hides timerView through CameraHandler; onDestroy removes it so it cannot fire
        // after the activity is gone.
        handler.sendEmptyMessageDelayed(1, 3000);

        // The loader may not exist yet, so it is created here with the same double-checked locking
        // used by CameraConfig.
        if (LiveRoomDataLoader.instance == null) {
            synchronized (LiveRoomDataLoader.class) {
                if (LiveRoomDataLoader.instance == null) {
                    LiveRoomDataLoader.instance = new LiveRoomDataLoader(0);
                }
            }
        }
        LiveRoomDataLoader.instance.observe(this, new MaterialLoadObserver(this));

        //关闭本地预览
        if (LiveCameraManager.instance.localView != null) {
            // The local view is detached from its parent before the camera is released.
            if (LiveCameraManager.instance.localView.getParent() != null) {
                ((ViewGroup) LiveCameraManager.instance.localView.getParent()).removeView(LiveCameraManager.instance.localView);
            }
            LiveCameraManager.instance.releaseCamera();
        }

        // Starts empty; CameraHandler's message 1050 reads sticker positions from this map.
        stickerIndexMap = new HashMap();

    }

    public final boolean isControlsVisible() {
        return binding.controlsContainer.getVisibility() == View.VISIBLE;
    }

    /**
     * Builds and starts one AnimatorSet that slides the controls panel one way and the flash,
     * close and capture buttons the other way, plus a cross-fade. The direction comes from the
     * panel's current visibility. A call made while the previous set is still running is ignored,
     * so rapid taps do not stack animations. setDuration on the set gives every child animator 300
     * ms.
     */
    public final void toggleControlsAnimation() {

        if (panelAnimator != null && panelAnimator.isRunning()) {
            // Animation is running
            return;
        }

        panelAnimator = new AnimatorSet();

        boolean controlsVisible = isControlsVisible();

        ArrayList<Animator> animatorSet = new ArrayList<>();
        Animator panelBottomAnimator = ViewAnimations.createSlideAnimator(600, binding.controlsContainer, controlsVisible);
        animatorSet.add(panelBottomAnimator);

        Animator flashAnimator = ViewAnimations.createSlideAnimator(60, binding.flashButton, !controlsVisible);
        animatorSet.add(flashAnimator);

        Animator closeAnimator = ViewAnimations.createSlideAnimator(60, binding.closeView, !controlsVisible);
        animatorSet.add(closeAnimator);

        Animator captureButtonAnimator = ViewAnimations.createSlideAnimator(60, binding.captureButton, !controlsVisible);
        animatorSet.add(captureButtonAnimator);

        Animator crossFadeAnimator = ViewAnimations.createCrossFadeAnimator(!controlsVisible,
                binding.flashButton, binding.closeView, binding.captureButton);
        animatorSet.add(crossFadeAnimator);

        panelAnimator.addListener(new n_2(this, controlsVisible, 2));
        panelAnimator.playTogether(animatorSet);
        panelAnimator.setDuration(300);
        panelAnimator.start();

    }

    /**
     * Sends six strengths to the renderer, each paired with an effect index: cheek 6, chin 7,
     * dermabrasion 3, eye 5, rosy 1, white 4. It does nothing before the renderer exists.
     */
    public final void applyBeauty(final BeautyInfo beautyInfo) {
        if (cameraRenderer == null) return;

        cameraRenderer.setEffectStrength(beautyInfo.getCheek(), 6);
        cameraRenderer.setEffectStrength(beautyInfo.getChin(), 7);
        cameraRenderer.setEffectStrength(beautyInfo.getDermabrasion(), 3);
        cameraRenderer.setEffectStrength(beautyInfo.getEye(), 5);
        cameraRenderer.setEffectStrength(beautyInfo.getRosy(), 1);
        cameraRenderer.setEffectStrength(beautyInfo.getWhite(), 4);
    }

    /**
     * An index past the end of beautyInfos is ignored. The entry's filter material must be
     * non-null, since its downloadUrl is read without a check.
     */
    @Override
    public final void graduatedIndexChanged(int index) {
        if (beautyInfos != null && index < beautyInfos.size()) {

            BeautyInfo beautyInfo = (BeautyInfo) beautyInfos.get(index);

            if (beautyInfo == null) {
                return;
            }
            String filterPath = beautyInfo.getFilterMaterial().downloadUrl;
            BeautyFilterConfig filterConfig = cameraRenderer.imageFilter;
            // 无滤镜路径时关闭滤镜
            if (TextUtils.isEmpty(filterPath)) {
                filterConfig.enabled = false;
            } else {
                filterConfig.filterPath = filterPath;
                filterConfig.filterChanged = true;
                filterConfig.enabled = true;
            }
            applyBeauty(beautyInfo);
        }
    }

    @Override
    public final void onBitmapCaptured(Bitmap bitmap) {

        ((r2_2) TaskDispatcher.getInstance().target).put("camera_bitmap_cache", bitmap);

        // With cropping, the crop screen opens under request code 4; otherwise the photo preview
        // opens with preview type 1 under request code 1.
        if (needCrop) {

            Uri theOutputUri = outputUri;

            Intent intent = new Intent(this, MiImageCropActivity.class);
            intent.putExtra("extra_output_uri", theOutputUri);
            startActivityForResult(intent, 4);
        } else {

            Intent intent = new Intent(this, MiCameraPreviewActivity.class);
            intent.putExtra("preview_type", 1);

            startActivityForResult(intent, 1);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        // For an OK result, request 2 returns result type 2 with the video path and length in
        // whole seconds (12500 ms gives 12), request 1 returns result type 1, and request 4
        // returns a plain OK. Any OK result then finishes this screen.
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == 2) {

                Intent intent = new Intent();
                intent.putExtra("camera_result_type", 2);
                intent.putExtra("camera_video_path", currentVideoPath);
                intent.putExtra("camera_video_length", recordDurationMs / 1000);
                setResult(RESULT_OK, intent);

            } else if (requestCode == 1) {

                Intent intent = new Intent();
                intent.putExtra("camera_result_type", 1);
                setResult(RESULT_OK, intent);

            } else if (requestCode == 4) {

                setResult(RESULT_OK);

            }

            finish();

        } else {

            // A cancelled video preview deletes the recorded file and clears the path; other
            // cancelled requests leave the camera open.
            if (requestCode == 2) {

                /* 删除录制的视频文件 */
                new File(currentVideoPath).delete();
                currentVideoPath = null;
            }
        }
    }

    @Override
    public void onClick(final View view) {

        // stickerBinding is dereferenced first, so it must be set before any click reaches this
        // listener. Taps on its icon or on the root only collapse the controls when they are
        // visible.
        if (view == stickerBinding.iconView) {

            if (isControlsVisible()) {
                toggleControlsAnimation();
            }

        } else if (isControlsVisible() && view == binding.getRoot()) {
            toggleControlsAnimation();
        }
    }


    @Override
    public final void onDestroy() {

        super.onDestroy();

        /*
         * All delayed messages need to be removed
         */
        handler.removeMessages(1);

        /*
         * Post a release task to the render thread, then stop the thread
         */
        cameraRenderer.runOnGlThread(new ReleaseTask(cameraRenderer, 1));
        // notifyAll wakes any thread waiting on the renderer's lock before the GL thread is asked
        // to quit.
        synchronized (cameraRenderer.lock) {
            cameraRenderer.lock.notifyAll();
        }
        cameraRenderer.glThread.quitSafely();
        cameraRenderer.surfaceTexture.release();
    }


    @Override
    public final void onPause() {
        super.onPause();
        // The renderer's camera is released while the activity is paused; onResume calls
        // startRelease on the renderer again.
        cameraRenderer.releaseCamera();
    }

    @Override
    public final void onResume() {
        super.onResume();
        cameraRenderer.startRelease();
    }
}
