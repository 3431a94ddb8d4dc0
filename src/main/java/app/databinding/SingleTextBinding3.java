package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.m_2;

/**
 * One TextView from the caller; no variables or setters.
 */
public abstract class SingleTextBinding3 extends m_2 {

    // views
    public final TextView label;

    public SingleTextBinding3(d_2 bindingComponent, View root, TextView label) {
        super(root, 0, bindingComponent);
        this.label = label;
    }
}
