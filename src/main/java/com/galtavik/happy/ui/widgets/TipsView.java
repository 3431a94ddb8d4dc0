/*
 * Text view used as a tip bar. showLoadFailView replaces the text with the load-failed string and
 * makes the view visible; nothing in this class hides it again.
 */
package com.galtavik.happy.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.topu.livechat.R;

/**
 * One-line tip bar; showLoadFailView shows the load-failed tip.
 */
public class TipsView extends AppCompatTextView {
    public TipsView(Context context) { super(context); }

    public TipsView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void showLoadFailView() {
        setText(R.string.load_failed);
        setVisibility(VISIBLE);
    }
}
