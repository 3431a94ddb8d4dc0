package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.m_2;

/**
 * Holds two text views: textView becomes firstText and textView2 becomes secondText, both set
 * once.
 */
public abstract class TwoTextBinding6 extends m_2 {
    public final TextView firstText;
    public final TextView secondText;

    public TwoTextBinding6(d_2 dataBindingComponent, View root, TextView textView,
                           TextView textView2) {
        super(root, 0, dataBindingComponent);
        this.firstText = textView;
        this.secondText = textView2;
    }
}
