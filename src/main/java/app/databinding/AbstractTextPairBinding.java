package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.m_2;

/**
 * Holds two text views, set once by subclasses.
 */
public abstract class AbstractTextPairBinding extends m_2 {
    public final TextView leftView;
    public final TextView rightView;

    /**
     * The first TextView becomes leftView and the second rightView.
     */
    public AbstractTextPairBinding(d_2 d_2, View view, TextView textView, TextView textView2) {
        super(view, 0, d_2);
        this.leftView = textView;
        this.rightView = textView2;
    }
}
