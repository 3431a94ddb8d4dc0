/*
 * Holds the camera screen's views: the preview surface, the capture and flash controls, the close
 * icon, the timer text and the controls container. It also holds the activity and recording
 * values, whose setters are left abstract for a subclass to fill in.
 */
package app.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavik.happy.module.camera.CaptureButton;
import com.galtavik.happy.module.camera.MiCameraActivity;

public abstract class AbstractCameraBinding extends ViewDataBinding {
    public final CaptureButton captureButton;
    public final FrameLayout controlsContainer;
    public final ImageView closeView, flashButton;
    public final SurfaceView previewView;
    public final TextView timerView;
    /**
     * Plain fields written by nothing in this base. The abstract setters below are the only hook
     * declared for them.
     */
    public MiCameraActivity activity;
    public boolean recording;

    public AbstractCameraBinding(DataBindingComponent DataBindingComponent, View view, ImageView imageView, SurfaceView surfaceView, CaptureButton captureButton, ImageView imageView2, FrameLayout frameLayout, TextView textView) {
        // A local field count of 0 means no observable fields are tracked here.
        super(DataBindingComponent, view, 0);
        // The first ImageView argument is the close icon and the second is the flash button, so
        // swapping the arguments swaps the roles.
        this.closeView = imageView;
        this.previewView = surfaceView;
        this.captureButton = captureButton;
        this.flashButton = imageView2;
        this.controlsContainer = frameLayout;
        this.timerView = textView;
    }

    public abstract void setActivity(MiCameraActivity miCameraActivity);

    public abstract void setRecording(boolean z);
}
