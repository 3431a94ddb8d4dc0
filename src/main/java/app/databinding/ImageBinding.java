/*
 * Abstract binding that holds one image view for subclasses and registers no observable fields
 * with the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding {
   public final ImageView imageView;

   public ImageBinding(DataBindingComponent bindingComponent, View view, ImageView imageView) {
      super(bindingComponent, view, 0);
      this.imageView = imageView;
   }
}
