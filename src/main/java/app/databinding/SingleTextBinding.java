package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Abstract holder for a single final TextView set at construction.
 */
public abstract class SingleTextBinding extends androidx.databinding.m_2 {

    public final TextView label;

    public SingleTextBinding(androidx.databinding.d_2 bindingComponent, View view, TextView label) {
        super(view, 0, bindingComponent);
        this.label = label;
    }

}
