package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.m_2;

/**
 * Abstract holder for a progress bar, title, message and footer row. It only keeps the views
 * passed in.
 */
public abstract class LoadingBinding2 extends m_2 {
    public final ProgressBar progressBar;
    public final TextView titleText;
    public final TextView messageText;
    public final LinearLayout footer;

    public LoadingBinding2(d_2 component, View view, ProgressBar progressBar, TextView textView, TextView textView2, LinearLayout linearLayout) {
        super(view,0,component);
        this.progressBar=progressBar;
        this.titleText=textView;
        this.messageText=textView2;
        this.footer=linearLayout;
    }

}
