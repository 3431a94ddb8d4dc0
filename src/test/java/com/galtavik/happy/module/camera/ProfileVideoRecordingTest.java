/*
 * Runs the profile-video flow for a signed-in anchor. The edit screen's add tile opens
 * MiCameraActivity, and the test feeds the preview surface, camera frames and encoder input by
 * hand while the shutter is held. It then opens MiCameraPreviewActivity from the intent the camera
 * started, keeps the clip and passes each result back up the chain. The flow passes once the
 * server's account lists one more video with the same bytes. SurfaceEncoder replaces two
 * MediaCodec methods for the surface-input encoder. A second test registers a MediaStore provider
 * whose insert returns null and checks the save-failure toast.
 */
package com.galtavik.happy.module.camera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.widget.LinearLayout;

import androidx.appcompat.widget.r2_2;

import app.camera.CameraPreviewRenderer;
import app.common.constants.PermissionConstants;
import app.profile.edit.UserProfileEditFragment;

import com.galtavik.happy.module.mine.SignedInTest;
import com.galtavik.happy.module.mine.edit.MiUserEditActivity;
import com.galtavik.happy.utility.TaskDispatcher;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

/**
 * An anchor records a profile video on the camera screen (Camera1 preview through the GL filter
 * chain, MediaCodec and the microphone into an mp4), keeps it on the preview screen, and the profile
 * uploads it and saves it on the server. The test plays the device: a front camera, the preview
 * surface and its frames, and the hardware encoder's output.
 */
@Config(shadows = ProfileVideoRecordingTest.SurfaceEncoder.class)
public class ProfileVideoRecordingTest extends SignedInTest {
    /** The device's surface-input encoder: Robolectric's codec has no input surface and ignores end of input. */
    @Implements(MediaCodec.class)
    public static class SurfaceEncoder extends ShadowMediaCodec {
        /**
         * The MediaCodec this shadow belongs to; signalEndOfInputStream queues the end marker on
         * it.
         */
        @RealObject
        private MediaCodec codec;

        @Implementation
        protected Surface createInputSurface() {
            // A surface over texture name 0 only serves as an input target; the encoder's data
            // comes from the buffers that encoded() queues.
            return new Surface(new SurfaceTexture(0));
        }

        @Implementation
        protected void signalEndOfInputStream() {
            // Turns the end-of-input signal into an empty input buffer flagged
            // BUFFER_FLAG_END_OF_STREAM; a timeout of -1 waits until an input buffer is free.
            codec.queueInputBuffer(codec.dequeueInputBuffer(-1), 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
        }
    }

    @Test
    public void recordedVideoIsUploadedToTheProfile() throws Exception {
        // Camera 0 keeps a default CameraInfo and camera 1 is front-facing with sensor orientation
        // 270, so the front camera is id 1.
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        ShadowCamera.addCameraInfo(1, front);
        // Registers one AVC encoder at 720 x 1280 that accepts COLOR_FormatSurface as its color
        // format.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("avc.encoder").setIsEncoder(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setIsEncoder(true)
                        .setMediaFormat(MediaFormat.createVideoFormat("video/avc", 720, 1280))
                        .setColorFormats(new int[]{MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface}).build()).build());
        // Switches from the default signed-in user to the anchor, whose videos list is what the
        // test counts.
        signOut();
        standin.State.Account anchor = servers.state.account(ANCHOR);
        com.galtavik.happy.module.billing.BillingTestSupport.signIn(anchor.id, anchor.password, anchor.jid);
        // The count before recording; the uploaded video is expected at this index.
        int videos = anchor.videos.size();
        ActivityController<MiUserEditActivity> edit = Robolectric.buildActivity(MiUserEditActivity.class,
                new Intent(app, MiUserEditActivity.class)).setup();
        UserProfileEditFragment fragment = (UserProfileEditFragment) edit.get().currentFragment;
        // Waits for profile and vCard to load before the add tile is clicked.
        await(() -> fragment.profile != null && fragment.vCard != null);
        // Grants the media permissions up front so no permission request interrupts the flow.
        shadowOf(app).grantPermissions(PermissionConstants.mediaPermissions);

        // the private videos' add tile, then "record" in the options
        fragment.binding.videoView.addTile.performClick();
        ((LinearLayout) ShadowDialog.getLatestDialog().findViewById(com.topu.livechat.R.id.ll_container)).getChildAt(0).performClick();
        // The camera screen was started for a result; its request intent is kept so the camera's
        // result can be delivered later.
        ShadowActivity.IntentForResult open = shadowOf(edit.get()).getNextStartedActivityForResult();
        MiCameraActivity camera = Robolectric.buildActivity(MiCameraActivity.class, open.intent).setup().get();
        CameraPreviewRenderer renderer = camera.cameraRenderer;
        // A real Surface for the preview window; the fake holder below returns it to whoever asks.
        Surface window = new Surface(new SurfaceTexture(0));
        SurfaceHolder holder = new ShadowSurfaceView.FakeSurfaceHolder() {
            @Override
            public Surface getSurface() {
                return window;
            }
        };
        // Calls each registered callback the way the system does when a surface appears: created,
        // then changed to format value 1 at 720 x 1280.
        for (SurfaceHolder.Callback callback : shadowOf(camera.binding.previewView).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
            callback.surfaceChanged(holder, 1, 720, 1280);
        }
        // The renderer's camera has to be open before any shutter events are sent.
        await(() -> renderer.camera != null);
        // a tap takes no photo here: the screen records ("hold to record a video")
        long tap = SystemClock.uptimeMillis();
        // A down and an up at the same instant make a tap, and captureActivity must stay null
        // after it.
        camera.binding.captureButton.dispatchTouchEvent(MotionEvent.obtain(tap, tap, MotionEvent.ACTION_DOWN, 10, 10, 0));
        camera.binding.captureButton.dispatchTouchEvent(MotionEvent.obtain(tap, tap, MotionEvent.ACTION_UP, 10, 10, 0));
        assertNull(renderer.captureActivity);

        // hold the shutter: the recording starts with the next frames; release after a second (the
        // shutter's 15 s ring animation, with frames drawn at once, would end the recording first)
        ShadowChoreographer.setPaused(true);
        // The down time is kept for the final ACTION_UP so that the release belongs to the same
        // gesture.
        long down = SystemClock.uptimeMillis();
        camera.binding.captureButton.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Each poll pushes one frame, because the recording starts with frames. Polling stops once
        // the recorder reports state 1 and its video encoder exists.
        await(() -> {
            frame(renderer);
            return renderer.recorder.getState() == 1 && renderer.recorder.videoEncoder.encoder != null;
        });
        // Ten rounds of one frame, one encoded buffer and 100 ms of idle time make up the held
        // second.
        for (int i = 0; i < 10; i++) {
            frame(renderer);
            encoded(renderer.recorder.videoEncoder.encoder);
            idle(100);
        }
        // The release keeps the original down time and uses the current time as its event time.
        camera.binding.captureButton.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));

        // A one-element array so the lambda can store the match.
        ShadowActivity.IntentForResult[] preview = {null};
        await(() -> {
            // Each call pops one started activity, so intents for other screens are dropped while
            // polling goes on.
            ShadowActivity.IntentForResult next = shadowOf(camera).getNextStartedActivityForResult();
            if (next != null && next.intent.getComponent().getClassName().equals(MiCameraPreviewActivity.class.getName())) {
                preview[0] = next;
            }
            return preview[0] != null;
        });
        // Frame callbacks resume only after the recording has ended, so the ring animation can no
        // longer cut it short.
        ShadowChoreographer.setPaused(false);
        File recorded = new File(preview[0].intent.getStringExtra("video_path"));
        // The recorded bytes are compared at the end with what the server serves back.
        byte[] bytes = Files.readAllBytes(recorded.toPath());

        // keep it: the camera screen hands the path back to the profile, which uploads it
        MiCameraPreviewActivity keep = Robolectric.buildActivity(MiCameraPreviewActivity.class, preview[0].intent).setup().get();
        // Lets the preview screen settle before the keep click.
        idle(100);
        keep.binding.captureButton.performClick();
        // Results are delivered by hand twice, preview to camera and then camera to edit screen,
        // each with its own request intent.
        shadowOf(camera).receiveResult(preview[0].intent, shadowOf(keep).getResultCode(), shadowOf(keep).getResultIntent());
        await(camera::isFinishing);
        shadowOf(edit.get()).receiveResult(open.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        // The upload is done once the server account holds one more video than was counted.
        await(() -> anchor.videos.size() == videos + 1);
        // Fetches the new video's URL; its bytes must match the recorded file exactly.
        try (InputStream in = new URL(anchor.videos.get(videos).url).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    /** The photo preview set to save: when the gallery makes no record for the picture, the failure toast shows. */
    @Test
    public void photoPreviewFailedSaveShowsFailure() throws Exception {
        // Registers a provider for the MediaStore authority whose insert and query return null, so
        // the picture gets no gallery record.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
            public String getType(Uri uri) { return null; }
            public Uri insert(Uri uri, ContentValues values) { return null; }
            public int delete(Uri uri, String selection, String[] args) { return 0; }
            public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        });
        ((r2_2) TaskDispatcher.getInstance().target).put("camera_bitmap_cache", Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888));
        // AUTO_SAVE is set to true, so the capture button's click runs the save that fails here.
        MiCameraPreviewActivity preview = Robolectric.buildActivity(MiCameraPreviewActivity.class,
                new Intent(app, MiCameraPreviewActivity.class).putExtra("AUTO_SAVE", true)).setup().get();
        preview.binding.captureButton.performClick();
        assertEquals(app.getString(com.topu.livechat.R.string.save_fail), ShadowToast.getTextOfLatestToast());
    }

    /** The camera's next preview buffer and texture frame. */
    private static void frame(CameraPreviewRenderer renderer) {
        // 1280 * 720 * 3 / 2 = 1,382,400 bytes, the size of one 12-bit-per-pixel frame at that
        // resolution, followed by the texture frame callback.
        shadowOf(renderer.camera).invokePreviewCallback(new byte[1280 * 720 * 3 / 2]);
        renderer.onFrameAvailable(renderer.surfaceTexture);
    }

    /** One encoded frame out of the hardware encoder. */
    private static void encoded(MediaCodec codec) {
        // Waits up to 100000 µs (0.1 s) for a free input buffer.
        int index = codec.dequeueInputBuffer(100000);
        codec.getInputBuffer(index).put(new byte[]{0, 0, 0, 1, 101});
        // The presentation time is uptime in milliseconds times 1000, in microseconds; the 5
        // matches the bytes just written, and flags 0 mark an ordinary buffer.
        codec.queueInputBuffer(index, 0, 5, SystemClock.uptimeMillis() * 1000, 0);
    }
}
