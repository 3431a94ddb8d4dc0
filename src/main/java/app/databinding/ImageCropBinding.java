package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.d_2;
import androidx.databinding.m_2;

import com.galtavik.happy.module.camera.CropView;
import com.galtavik.happy.module.camera.MiImageCropActivity;

public abstract class ImageCropBinding extends m_2 {
  
  public final ImageView backButton;
  public final ImageView rotateButton;
  public final CropView cropView;
  public final ImageView confirmButton;
  /**
   * Starts null; the constructor never sets it, so setActivity is the declared way to supply it.
   */
  public MiImageCropActivity mActivity;
  
  public ImageCropBinding(d_2 bindingComponent, View root, ImageView backButton, ImageView rotateButton, CropView cropView, ImageView confirmButton) {
    // Passes 0 to super; the four views are final and are assigned once.
    super(root, 0, bindingComponent);
    this.backButton = backButton;
    this.rotateButton = rotateButton;
    this.cropView = cropView;
    this.confirmButton = confirmButton;
  }
  
  public abstract void setActivity(MiImageCropActivity activity);
}
