/*
 * Binds the camera preview screen. The constructor locates the views through the data binding
 * library and creates two click listeners. The first executeBindings pass after invalidateAll
 * attaches them to the close and capture buttons. Clicks come back through onItemClick, which acts
 * on the activity stored by setActivity, read at click time. Dirty bits live in mDirtyFlags, and
 * every read or write of them happens under a lock on this object.
 */
package app.databinding;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.camera.MiCameraPreviewActivity;
import com.galtavik.happy.utility.TaskDispatcher;

import app.binding.BindingClickListener;
import app.binding.ItemClickListener;
import app.files.FileUtils;

import java.io.IOException;

public final class CameraPreviewBinding2 extends CameraPreviewBinding implements ItemClickListener {

    /**
     * Maps the video and image view ids to binding slots 3 and 4. Slots 0 to 2 hold the root and
     * two tagged views.
     */
    public static final SparseIntArray viewIdMap;
    public final BindingClickListener saveClickListener;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.videoView, 3);
        viewIdMap.put(R.id.imageView, 4);
    }

    public final BindingClickListener backClickListener;
    /**
     * Starts at -1, all bits set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    public long mDirtyFlags = -1;

    public CameraPreviewBinding2(@NonNull final View root) {
        // Five slots cover indexes 0 to 4, one per view the layout exposes. The lookup fills the
        // array, and the private constructor then casts each slot.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, null, viewIdMap));
    }

    private CameraPreviewBinding2(final View root, final Object[] bindings) {
        // Slots 1 and 2 come from binding tags and slots 3 and 4 from viewIdMap. The super call
        // takes the video view last, although its slot number is lower.
        super(null, root, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[4], (VideoView) bindings[3]);

        // Clears the binding tags the lookup relied on, so the views carry no leftover tag values.
        closeButton.setTag(null);
        captureButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Ties this binding to the root, so the library can find it again from that view.
        setRootTag(root);

        // Id 2 matches the save case in onItemClick and id 1 matches the close-only case.
        saveClickListener = new BindingClickListener(this, 2);
        backClickListener = new BindingClickListener(this, 1);

        // Must run after both listeners exist, because the pass it schedules attaches them to the
        // buttons.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the -1 start value and bit 1 from setActivity.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, so bit 1 is dropped. Only bit 4 drives executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object ref, int fieldId) {
        // No observable fields are registered, so no change report ever dirties this binding.
        return false;
    }

    // id 2 saves the cached photo when saving is enabled and closes with a result, id 1 only closes
    @Override
    public final void onItemClick(int buttonId, View v) {
        switch (buttonId) {
            case 2: {

                // A null activity turns the click into a no-op: nothing is saved and nothing
                // finishes.
                final MiCameraPreviewActivity androidAppActivityMiCameraPreviewActivityActivity = this.mActivity;


                if (androidAppActivityMiCameraPreviewActivityActivity != null) {
                    if (androidAppActivityMiCameraPreviewActivityActivity.autoSave) {
                        // The file name is the current millisecond count plus the extension, so
                        // 1234 ms gives "1234.jpg".
                        String filename = System.currentTimeMillis() + ".jpg";
                        // The bitmap is fetched from the cache held by TaskDispatcher under the
                        // key "camera_bitmap_cache".
                        Bitmap bitmap = (Bitmap) ((androidx.appcompat.widget.r2_2) TaskDispatcher.getInstance().target).get("camera_bitmap_cache");
                        // With no bitmap, or a recycled one, saving is skipped silently, and no
                        // toast is shown.
                        if (bitmap != null && !bitmap.isRecycled()) {
                            try {
                                FileUtils.saveBitmapToGallery(MiApp.instance, bitmap, Bitmap.CompressFormat.JPEG, filename);
                                Toast.makeText(androidAppActivityMiCameraPreviewActivityActivity, androidAppActivityMiCameraPreviewActivityActivity.getString(R.string.saved), Toast.LENGTH_SHORT).show();
                            } catch (IOException e) {
                                Toast.makeText(androidAppActivityMiCameraPreviewActivityActivity, androidAppActivityMiCameraPreviewActivityActivity.getString(R.string.save_fail), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                    // The result is RESULT_OK whether or not a save happened or succeeded.
                    androidAppActivityMiCameraPreviewActivityActivity.setResult(Activity.RESULT_OK);
                    androidAppActivityMiCameraPreviewActivityActivity.finish();
                }
                break;
            }
            case 1: {

                final MiCameraPreviewActivity androidAppActivityMiCameraPreviewActivity = this.mActivity;


                if (androidAppActivityMiCameraPreviewActivity != null) {
                    androidAppActivityMiCameraPreviewActivity.finish();
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared in one locked step, so changes made during this pass
            // set fresh bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 4 is set only by invalidateAll, so listeners are attached on full invalidation and
        // not on setActivity.
        if ((dirtyFlags & 0x4L) != 0) {
            this.closeButton.setOnClickListener(backClickListener);
            this.captureButton.setOnClickListener(saveClickListener);
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        switch (variableId) {
            // Id 22 stores the activity. Ids with no case return false, which tells the caller
            // this layout has no such variable.
            case 22: {
                setActivity((MiCameraPreviewActivity) value);
                return true;
            }
            case 37: {
                final boolean show = (Boolean) value;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setActivity(@Nullable MiCameraPreviewActivity cameraActivity) {
        // Stored before the flag update, so a click handled from now on already sees the new
        // activity.
        this.mActivity = cameraActivity;
        synchronized (this) {
            mDirtyFlags |= (long) 1;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

}
