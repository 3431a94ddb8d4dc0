package com.galtavik.happy.module.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.r2_2;

import com.galtavik.happy.module.camera.MiImageCropActivity;
import com.galtavik.happy.module.mine.SignedInTest;
import com.galtavik.happy.utility.TaskDispatcher;
import com.galtavik.happy.utility.UIHelper;
import com.topu.livechat.R;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** The crop screen, opened as the profile editors open it (UIHelper.cropPhoto). */
public class EdgeToEdgeCropImageActivityTest extends SignedInTest {

    /** cropPhoto opens the crop screen; "done" writes the cropped picture to the output and returns OK. */
    @Test
    public void cropDoneWritesTheOutput() throws Exception {
        File photo = picture("photo.png", 300, 400);
        File cropped = new File(app.getCacheDir(), "cropped.jpg");
        Activity editor = Robolectric.buildActivity(Activity.class).setup().get();
        UIHelper.cropPhoto(Uri.fromFile(photo), Uri.fromFile(cropped), 3, 3, editor);
        ShadowActivity.IntentForResult crop = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(new ComponentName(app, EdgeToEdgeCropImageActivity.class), crop.intent.getComponent());
        assertEquals(6709, crop.requestCode);
        EdgeToEdgeCropImageActivity screen = Robolectric.buildActivity(EdgeToEdgeCropImageActivity.class, crop.intent).setup().get();
        View done = screen.findViewById(R.id.btn_done);
        // "done" does nothing until the crop frame is set up in the background.
        await(() -> {
            done.performClick();
            return screen.isFinishing();
        });
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(cropped.length() > 0);
    }

    /** The camera's crop screen: when its output can't be written, "done" closes it without an OK result. */
    @Test
    public void cameraCropFailedWriteIsNotOk() throws Exception {
        ((r2_2) TaskDispatcher.getInstance().target).put("camera_bitmap_cache", Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888));
        Uri output = Uri.fromFile(new File(app.getCacheDir(), "no-such-folder/cropped.jpg"));
        MiImageCropActivity screen = Robolectric.buildActivity(MiImageCropActivity.class,
                new Intent(app, MiImageCropActivity.class).putExtra("extra_output_uri", output)).setup().visible().get();
        screen.binding.rotateButton.performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }
}
