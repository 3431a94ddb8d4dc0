/*
 * Holds a title and a subtitle text view for subclasses to bind. It observes no fields, so the
 * local field count passed to the superclass is zero.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class TitleSubtitleBinding extends androidx.databinding.ViewDataBinding {

    public final TextView titleView;
    public final TextView subtitleView;

    public TitleSubtitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView titleView,
                                TextView subtitleView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
