/*
 * Abstract binding for a camera preview layout. It holds the flash, close and capture image
 * buttons and the preview video view, plus an activity variable that subclasses must accept
 * through setActivity.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavik.happy.module.camera.MiCameraPreviewActivity;

public abstract class CameraPreviewBinding extends ViewDataBinding {

    public final ImageView flashButton;
    public final ImageView closeButton;
    public final ImageView captureButton;
    public final VideoView previewVideo;
    /**
     * Unlike the view fields, this field is not final and is not passed to the constructor; it is
     * filled in after construction.
     */
    public MiCameraPreviewActivity mActivity;

    public CameraPreviewBinding(DataBindingComponent bindingComponent, View root, ImageView flashButton, ImageView closeButton, ImageView captureButton, VideoView previewVideo) {
        // A count of 0 tells ViewDataBinding that the layout has no observable fields, so no field
        // listeners are registered.
        super(bindingComponent, root, 0);
        this.flashButton = flashButton;
        this.closeButton = closeButton;
        this.captureButton = captureButton;
        this.previewVideo = previewVideo;
    }

    public abstract void setActivity(MiCameraPreviewActivity activity);
}
