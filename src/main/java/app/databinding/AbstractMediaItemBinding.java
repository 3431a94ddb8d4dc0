/*
 * Holds the views of one media list item (image, container, progress frame, hint text and time
 * text), which are set in the constructor and never reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractMediaItemBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final FrameLayout progressFrame;
    public final TextView hintView;
    public final ImageView imageView;
    public final TextView timeView;

    public AbstractMediaItemBinding(DataBindingComponent DataBindingComponent, View view, ImageView imageView, RelativeLayout relativeLayout, FrameLayout frameLayout, TextView textView, TextView textView2) {
        super(DataBindingComponent, view, 0);
        this.imageView = imageView;
        this.container = relativeLayout;
        this.progressFrame = frameLayout;
        // The first TextView argument becomes the hint and the second becomes the time, so
        // argument order decides which view each label lands in.
        this.hintView = textView;
        this.timeView = textView2;
    }
}
