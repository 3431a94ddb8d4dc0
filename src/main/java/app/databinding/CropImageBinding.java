/*
 * Wires the two buttons of an image crop screen. On the crop button it cuts a square region out of
 * the activity's bitmap and writes it as JPEG to the activity's output Uri. The constructor
 * locates the views, creates two click listeners with ids 2 and 1, and marks the binding dirty;
 * executeBindings then attaches them. onItemClick reads the activity given through setActivity,
 * and while that is null both buttons do nothing.
 */
package app.databinding;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingClickListener;
import app.binding.ItemClickListener;
import okhttp3.internal.Util;

import com.topu.livechat.R;
import com.galtavik.happy.module.camera.CropView;
import com.galtavik.happy.module.camera.MiImageCropActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class CropImageBinding extends ImageCropBinding implements ItemClickListener {

    /**
     * Maps the image view id to slot 3 and the crop view id to slot 4. Slots 0 to 2 are found by
     * their binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.cropView, 4);
    }

    public CropImageBinding(final View root)  {
        // Looks up five views: the root at slot 0, two tagged buttons at slots 1 and 2, and the
        // two id-mapped views.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private CropImageBinding(final View root, final Object[] bindings)  {
        super(null, root, (ImageView) bindings[1], (ImageView) bindings[2], (CropView) bindings[4], (ImageView) bindings[3]);
        // Clearing the binding tags frees each view's tag once the view has been located.
        this.backButton.setTag(null);
        this.rotateButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The ids 2 and 1 match the crop and close cases handled in onItemClick.
        this.cropListener = new BindingClickListener(this, 2);
        this.closeListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 2.
     */
    public long dirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the bit executeBindings tests before attaching the click listeners.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldIndex, Object localFieldObservable, int localFieldId) {
        return false;
    }


    @Override
    public void onItemClick(final int position, final View view)  {
        // The crop case relies on the bitmap and on the crop view's laid-out size, because both
        // drive the mapping. A null bitmap returns without finishing the activity.
        switch (position) {
            case 2:
                {
                    MiImageCropActivity activity = CropImageBinding.this.mActivity;
                    if(activity != null ) {
                        Bitmap sourceBitmap = activity.bitmap;
                        if (sourceBitmap == null) return;
                        int imgWidth = sourceBitmap.getWidth();
                        int imgHeight = sourceBitmap.getHeight();
                        int viewWidth = ((ImageCropBinding) activity.binding).cropView.getWidth();
                        int viewHeight = ((ImageCropBinding) activity.binding).cropView.getHeight();
                        // the image fills the view centre-cropped; map the crop rectangle back to bitmap pixels
                        double xOffset = 0.0;
                        double yOffset = 0.0;
                        double scale;
                        // Comparing cross products avoids integer division. When the image is
                        // relatively taller than the view, width sets the scale and the overflow
                        // is vertical; otherwise height sets it. For example, a 2000x1000 bitmap
                        // in a 500x500 view gives 1,000,000 against 500,000, so scale is 0.5 and
                        // xOffset is (1000 - 500) / 2 = 250.
                        if ((imgWidth * viewHeight < imgHeight * viewWidth)) {
                            scale = (viewWidth * 1.0 / imgWidth);
                            yOffset = (scale * imgHeight - viewHeight) / 2;
                        } else {
                            scale = (viewHeight * 1.0 / imgHeight);
                            xOffset = (scale * imgWidth - viewWidth) / 2;
                        }
                        RectF cropRect = ((ImageCropBinding) activity.binding).cropView.getCropRect();
                        // Continuing the example, a crop rectangle with left 100, top 50 and right
                        // 300 maps to cropX (100 + 250) / 0.5 = 700, cropY 50 / 0.5 = 100 and
                        // cropW 200 / 0.5 = 400.
                        int cropX = (int) ((cropRect.left + xOffset) / scale);
                        int cropY = (int) ((cropRect.top + yOffset) / scale);
                        int cropW = (int) ((cropRect.right - cropRect.left) / scale);
                        // The width is used for both sides, so the cut region is always square.
                        Bitmap cropBm = Bitmap.createBitmap(sourceBitmap, cropX, cropY, cropW, cropW);
                        // Without an output Uri nothing is written and no result is set, but the
                        // activity still finishes.
                        if(activity.outputUri != null){
                            ByteArrayOutputStream out = new ByteArrayOutputStream();
                            OutputStream os =null;
                            try {
                                os = activity.getContentResolver().openOutputStream(activity.outputUri);
                                if (os != null) {
                                    // The whole JPEG at quality 100 is built in memory first and
                                    // then written in one call.
                                    cropBm.compress(Bitmap.CompressFormat.JPEG, 100, out);
                                    byte[] byteArray = out.toByteArray();
                                    os.write(byteArray);
                                    // RESULT_OK is set only when the stream opened and the write
                                    // did not throw. On IOException the stack trace is printed and
                                    // the activity finishes without a result.
                                    activity.setResult(Activity.RESULT_OK);
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }finally {
                                // Both streams are closed whether or not the write succeeded.
                                Util.closeQuietly(os);
                                Util.closeQuietly(out);
                            }
                        }
                        activity.finish();
                    }
                    return;
                }
            case 1:
                {
                    // The close case only finishes the activity, and does nothing if none is set.
                    MiImageCropActivity activity = CropImageBinding.this.mActivity;
                    if(activity != null ){
                        activity.finish();
                    }
                    return;
                }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
            // Only invalidateAll sets bit 2, so the listeners are attached on the first pass and
            // after each full invalidation. setActivity sets only bit 1 and does not reattach
            // them, because the listeners read the activity at click time.
            if ((dirtyFlags & 2) != 0) {
                // The back button gets the close listener and the rotate button gets the crop
                // listener.
                this.backButton.setOnClickListener(this.closeListener);
                this.rotateButton.setOnClickListener(this.cropListener);
        }
    }

    /**
     * Both listeners are created once in the constructor and reused on every pass.
     */
    public final BindingClickListener cropListener;
    public final BindingClickListener closeListener;

    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        // Variable id 22 is the activity, and any other id is rejected with false. A value of
        // another type fails the cast.
        if (22 == variableId) {
            setActivity((MiImageCropActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 设置当前绑定的activity
     */
    @Override
    public void setActivity(final MiImageCropActivity Activity) {
        // onItemClick reads this field only when a click happens, so the activity may be set after
        // the listeners are attached.
        this.mActivity = Activity;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable accepts for the activity.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

}
