package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.m_2;

/**
 * Keeps the container and its two text views, stored by argument position and never reassigned.
 */
public abstract class LabelPairBinding extends m_2 {
    public final LinearLayout container;
    public final TextView firstText;
    public final TextView secondText;

    public LabelPairBinding(d_2 bindingComponent, View root_, LinearLayout linearLayout0, TextView textView0, TextView textView1) {
        super(root_, 0, bindingComponent);
        this.container = linearLayout0;
        this.firstText = textView0;
        this.secondText = textView1;
    }
}
