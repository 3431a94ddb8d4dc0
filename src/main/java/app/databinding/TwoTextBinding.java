package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.m_2;

public abstract class TwoTextBinding extends m_2 {

    public final TextView subtitle;
    public final TextView title;

    /**
     * Subtitle comes before title, and both are TextView, so swapping them still compiles.
     */
    public TwoTextBinding(d_2 bindingComponent, View root, TextView subtitle, TextView title) {
        super(root, 0, bindingComponent);
        this.subtitle = subtitle;
        this.title = title;
    }

}
