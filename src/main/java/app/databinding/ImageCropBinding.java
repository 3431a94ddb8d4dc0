/*
 * Abstract binding for an image crop screen: back, rotate and confirm image buttons around a
 * CropView, plus an activity slot. setActivity is left to the concrete binding to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavik.happy.module.camera.CropView;
import com.galtavik.happy.module.camera.MiImageCropActivity;

public abstract class ImageCropBinding extends ViewDataBinding {
  
  public final ImageView backButton;
  public final ImageView rotateButton;
  public final CropView cropView;
  public final ImageView confirmButton;
  /**
   * Starts null, and nothing in this class assigns it.
   */
  public MiImageCropActivity mActivity;
  
  public ImageCropBinding(DataBindingComponent bindingComponent, View root, ImageView backButton, ImageView rotateButton, CropView cropView, ImageView confirmButton) {
    // Passes 0, so no observable fields are tracked.
    super(bindingComponent, root, 0);
    this.backButton = backButton;
    this.rotateButton = rotateButton;
    this.cropView = cropView;
    this.confirmButton = confirmButton;
  }
  
  public abstract void setActivity(MiImageCropActivity activity);
}
