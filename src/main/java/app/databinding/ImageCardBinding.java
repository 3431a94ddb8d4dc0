/*
 * Abstract binding for an image card. It keeps references to its LinearLayout container, a
 * multi-layer image view and a rounded avatar, plus a selected flag.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.galtavik.happy.ui.widgets.MultiLayerImageView;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public abstract class ImageCardBinding extends androidx.databinding.ViewDataBinding {

	@NonNull
	public final LinearLayout container;
	@NonNull
	public final MultiLayerImageView imageLayer;
	@NonNull
	public final RoundedImageView avatar;

	/**
	 * Backing value for setSelected; because the setter is abstract, a subclass decides how the
	 * state reaches the views.
	 */
	public boolean selected;

	public ImageCardBinding(DataBindingComponent bindingComponent, View root, LinearLayout container, MultiLayerImageView imageLayer, RoundedImageView avatar) {
		super(bindingComponent, root, 0);
		this.container = container;
		this.imageLayer = imageLayer;
		this.avatar = avatar;
	}

	public abstract void setSelected(boolean selected);

}
