/*
 * An abstract base binding for a video preview layout, holding its container, avatar, cover, blur,
 * scroll and video views as public final fields. It observes no fields. Two extra fields give the
 * container and the cover image a second name.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class VideoPreviewBinding extends ViewDataBinding {

    // views
    public final android.widget.FrameLayout videoContainer;
    public final com.galtavik.happy.ui.widgets.drawable.RoundedImageView avatarImage;
    public final android.widget.ImageView coverImage;
    public final android.widget.ImageView blurImage;
    public final com.galtavik.happy.ui.widgets.NoFocusScrollView scrollView;
    public final com.galtavik.happy.ui.widgets.video.ExoVideoView videoView;
    /** Names the call animations read: the floating avatar frame and the cover slideshow image. */
    public final android.widget.FrameLayout floatingView;
    public final android.widget.ImageView reactionImage;

    public VideoPreviewBinding(DataBindingComponent _bindingComponent, View _root,
        android.widget.FrameLayout videoContainer, com.galtavik.happy.ui.widgets.drawable.RoundedImageView avatarImage,
        android.widget.ImageView coverImage, android.widget.ImageView blurImage,
        com.galtavik.happy.ui.widgets.NoFocusScrollView scrollView,
        com.galtavik.happy.ui.widgets.video.ExoVideoView videoView) {
        super(_bindingComponent, _root, 0);
        this.videoContainer = videoContainer;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.blurImage = blurImage;
        this.scrollView = scrollView;
        this.videoView = videoView;
        // floatingView and reactionImage refer to the same objects as videoContainer and
        // coverImage, so a change made through one name shows through the other.
        this.floatingView = videoContainer;
        this.reactionImage = coverImage;
    }
}
