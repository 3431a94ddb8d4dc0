package fr.castorflex.android.circularprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Stand-in for castorflex's CircularProgressBar (not served): the platform's indeterminate circular
 * progress bar, which keeps the progress its callers set.
 */
public class CircularProgressBar extends ProgressBar {
    public CircularProgressBar(Context context) { this(context, null); }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyle);
        setIndeterminate(true);
    }
}
