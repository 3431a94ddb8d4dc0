package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.m_2;

/**
 * Holds a linear layout and two text views for subclasses. The fields are final and set once, with
 * no null checks.
 */
public abstract class AbstractLinearTextBinding extends m_2 {
    public final LinearLayout linearLayout;
    public final TextView titleView;
    public final TextView subtitleView;

    public AbstractLinearTextBinding(d_2 bindingComponent, View root, LinearLayout linearLayout,
                                     TextView titleView,
                                     TextView subtitleView) {
        super(root, 0, bindingComponent);
        this.linearLayout = linearLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
