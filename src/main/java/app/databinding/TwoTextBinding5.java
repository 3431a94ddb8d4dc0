package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class TwoTextBinding5 extends androidx.databinding.m_2 {

    public final TextView timeText;
    public final TextView nameText;

    /**
     * Takes nameText before timeText, the reverse of the field order. Both are TextViews, so a
     * swap still compiles.
     */
    public TwoTextBinding5(androidx.databinding.d_2 bindingComponent, View view, TextView nameText, TextView timeText) {
        super(view, 0, bindingComponent);
        this.nameText = nameText;
        this.timeText = timeText;
    }
}
