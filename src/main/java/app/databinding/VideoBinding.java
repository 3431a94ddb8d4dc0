package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.d_2;

import com.galtavik.happy.ui.widgets.video.ExoVideoView;

/**
 * Base binding for a video tile: thumbnail, container, progress bar and player view, stored
 * exactly as passed.
 */
public abstract class VideoBinding extends androidx.databinding.m_2 {

	@NonNull
	public final ImageView thumbnail;
	@NonNull
	public final FrameLayout container;
	@NonNull
	public final ProgressBar progressBar;
	@NonNull
	public final ExoVideoView videoView;

	public VideoBinding(d_2 bindingComponent, View root, ImageView thumbnail, FrameLayout container, ProgressBar progressBar, ExoVideoView videoView) {
		super(root, 0, bindingComponent);
		this.thumbnail = thumbnail;
		this.container = container;
		this.progressBar = progressBar;
		this.videoView = videoView;
	}

}
