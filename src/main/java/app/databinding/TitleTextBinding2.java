package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.m_2;

/**
 * Holds a single text view, assigned once in the constructor.
 */
public abstract class TitleTextBinding2 extends m_2 {
    public final TextView textView;

    public TitleTextBinding2(d_2 bindingComponent, View root, TextView textView) {
        super(root, 0, bindingComponent);
        this.textView = textView;
    }
}
