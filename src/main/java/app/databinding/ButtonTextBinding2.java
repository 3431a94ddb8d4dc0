package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.m_2;

/**
 * Takes the component as its last argument. titleView and descView share a type, so order matters.
 */
public abstract class ButtonTextBinding2 extends m_2 {

    public final Button button;
    public final TextView titleView;
    public final TextView descView;

    public ButtonTextBinding2(View root, Button button, TextView titleView, TextView descView,
                              d_2 component) {
        super(root, 0, component);
        this.button= button;
        this.titleView = titleView;
        this.descView = descView;
    }

}
