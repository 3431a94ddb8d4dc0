package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.m_2;

/**
 * Holds the views of one media item row, which subclasses set once.
 */
public abstract class AbstractMediaItemBinding extends m_2 {
    public final RelativeLayout container;
    public final FrameLayout progressFrame;
    public final TextView hintView;
    public final ImageView imageView;
    public final TextView timeView;

    /**
     * The arguments go to imageView, container, progressFrame, hintView, timeView in that order.
     * Swapping the two TextViews swaps the hint and time targets.
     */
    public AbstractMediaItemBinding(d_2 d_2, View view, ImageView imageView, RelativeLayout relativeLayout, FrameLayout frameLayout, TextView textView, TextView textView2) {
        super(view, 0, d_2);
        this.imageView = imageView;
        this.container = relativeLayout;
        this.progressFrame = frameLayout;
        this.hintView = textView;
        this.timeView = textView2;
    }
}
