/*
 * Holds an avatar, a progress bar, and title and subtitle text views for a row tied to a
 * BaseMessage, and leaves the binding logic to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

import app.gift.BaseMessage;

public abstract class DownloadItemBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Unlike the view fields, this one is mutable and stays null until a caller assigns a message.
     */
    public BaseMessage message;
    public final RoundedImageView avatar;
    public final ProgressBar progressBar;
    public final TextView titleView;
    public final TextView subtitleView;

    public DownloadItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, RoundedImageView avatar,
                               ProgressBar progressBar, TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, 0);
        this.avatar = avatar;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
