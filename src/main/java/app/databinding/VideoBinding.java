/*
 * Abstract binding for a video layout. It exposes a thumbnail image, a FrameLayout container, a
 * progress bar and an ExoVideoView player as final fields, tracks no observable fields, and leaves
 * its behaviour to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.galtavik.happy.ui.widgets.video.ExoVideoView;

public abstract class VideoBinding extends androidx.databinding.ViewDataBinding {

	@NonNull
	public final ImageView thumbnail;
	@NonNull
	public final FrameLayout container;
	@NonNull
	public final ProgressBar progressBar;
	@NonNull
	public final ExoVideoView videoView;

	public VideoBinding(DataBindingComponent bindingComponent, View root, ImageView thumbnail, FrameLayout container, ProgressBar progressBar, ExoVideoView videoView) {
		super(bindingComponent, root, 0);
		this.thumbnail = thumbnail;
		this.container = container;
		this.progressBar = progressBar;
		this.videoView = videoView;
	}

}
