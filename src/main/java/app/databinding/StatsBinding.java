/*
 * Abstract binding holding a stats block's views: a title, a subtitle and a count text, a
 * container frame, and four more text views. Each is final and assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class StatsBinding extends androidx.databinding.ViewDataBinding {
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView countView;
    public final FrameLayout flContainer;
    public final TextView tvAction;
    public final TextView tvMore;
    public final TextView tvExtra;
    public final TextView tvFooter;

    public StatsBinding(androidx.databinding.DataBindingComponent component, View rootView, TextView titleView, TextView subtitleView, TextView countView, FrameLayout flContainer, TextView tvAction, TextView tvMore, TextView tvExtra, TextView tvFooter) {
    // 0 means ViewDataBinding registers no observable fields, so nothing here updates these views
    // by itself.
    super(component, rootView, 0);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.countView = countView;
    this.flContainer = flContainer;
    this.tvAction = tvAction;
    this.tvMore = tvMore;
    this.tvExtra = tvExtra;
    this.tvFooter = tvFooter;
}

}
