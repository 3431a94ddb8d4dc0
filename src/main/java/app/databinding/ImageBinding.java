package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.d_2;
import androidx.databinding.m_2;

/**
 * Holds one ImageView, fixed at construction; subclasses pass the concrete view.
 */
public abstract class ImageBinding extends m_2 {
   public final ImageView imageView;

   public ImageBinding(d_2 bindingComponent, View view, ImageView imageView) {
      super(view, 0, bindingComponent);
      this.imageView = imageView;
   }
}
