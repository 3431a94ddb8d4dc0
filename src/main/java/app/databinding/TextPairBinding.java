package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.m_2;

/**
 * Keeps the two text views passed to the constructor; they are stored as given, with no null
 * check.
 */
public abstract class TextPairBinding extends m_2 {
    public final TextView firstText;
    public final TextView secondText;

    public TextPairBinding(d_2 bindingComponent, View root_, TextView textView0, TextView textView1) {
        super(root_, 0, bindingComponent);
        this.firstText = textView0;
        this.secondText = textView1;
    }
}
