package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Holds a title and a subtitle view. Both are final and assigned only here.
 */
public abstract class TitleSubtitleBinding extends androidx.databinding.m_2 {

    public final TextView titleView;
    public final TextView subtitleView;

    public TitleSubtitleBinding(androidx.databinding.d_2 bindingComponent, View root, TextView titleView,
                                TextView subtitleView) {
        super(root, 0, bindingComponent);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
