/*
 * Holds the views of a download progress layout for a data binding subclass to fill: two progress
 * bars, two relative layouts, an image and several text views. setLoading and setText are left for
 * that subclass, and the loading and text fields sit beside them. The constructor keeps each
 * passed view in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DownloadProgressBinding extends ViewDataBinding {
    /**
     * Views are stored by argument position, not by parameter name, so callers must keep this
     * exact order of twelve views after root.
     */
    public DownloadProgressBinding(DataBindingComponent bindingComponent, View root, TextView btnRetry, ImageView count, TextView progress, RelativeLayout totalSize, TextView speed, ProgressBar progressBar, RelativeLayout timeLeft, TextView progressText, ProgressBar progressbarTrack, TextView statusText, TextView subtitle, TextView title) {
        super(bindingComponent, root, 0);
        this.titleText = btnRetry;
        this.iconView = count;
        this.countText = progress;
        this.topLayout = totalSize;
        this.percentText = speed;
        this.progressBar = progressBar;
        this.bottomLayout = timeLeft;
        this.sizeText = progressText;
        this.secondProgress = progressbarTrack;
        this.speedText = statusText;
        this.timeText = subtitle;
        this.statusLabel = title;
    }

    public abstract void setLoading(boolean loading);

    public abstract void setText(String text);

    public final ImageView iconView;
    public final RelativeLayout topLayout;
    public final RelativeLayout bottomLayout;
    public final ProgressBar progressBar;
    public final ProgressBar secondProgress;
    public final TextView titleText;
    public final TextView percentText;
    public final TextView countText;
    public final TextView sizeText;
    public final TextView speedText;
    public final TextView timeText;
    public final TextView statusLabel;
    public boolean loading;
    public String text;
}
