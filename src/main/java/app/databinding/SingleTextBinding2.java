package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.m_2;

/**
 * Keeps the one text view passed in, stored once and never reassigned.
 */
public abstract class SingleTextBinding2 extends m_2 {

    public final TextView textView;

    public SingleTextBinding2(d_2 bindingComponent, View root_, TextView textView0) {
        super(root_, 0, bindingComponent);
        this.textView = textView0;
    }
}
