package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.d_2;

import com.galtavik.happy.ui.widgets.MultiLayerImageView;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public abstract class ImageCardBinding extends androidx.databinding.m_2 {

	@NonNull
	public final LinearLayout container;
	@NonNull
	public final MultiLayerImageView imageLayer;
	@NonNull
	public final RoundedImageView avatar;

	/**
	 * Defaults to false until a setSelected implementation stores a value.
	 */
	public boolean selected;

	public ImageCardBinding(d_2 bindingComponent, View root, LinearLayout container, MultiLayerImageView imageLayer, RoundedImageView avatar) {
		super(root, 0, bindingComponent);
		this.container = container;
		this.imageLayer = imageLayer;
		this.avatar = avatar;
	}

	/**
	 * Subclasses decide how selection reaches the container, image layer and avatar.
	 */
	public abstract void setSelected(boolean selected);

}
