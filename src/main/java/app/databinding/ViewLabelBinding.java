package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.m_2;

/**
 * Callers pass the divider view first and the label second. Both are final.
 */
public abstract class ViewLabelBinding extends m_2 {

    public final View divider;
    public final TextView label;


    public ViewLabelBinding(d_2 componentBundle, View rootView, View view, TextView textView) {
        super(rootView, 0, componentBundle);
        divider = view;
        label = textView;
    }
}
