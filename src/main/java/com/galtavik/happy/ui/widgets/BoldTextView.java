/*
 * Applies the bold style in the constructor, on top of the typeface the XML attributes produced,
 * so the family is kept and only the style changes.
 */
package com.galtavik.happy.ui.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that always draws its text bold.
 */
public class BoldTextView extends AppCompatTextView {
    public BoldTextView(Context context) { this(context, null); }

    public BoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(getTypeface(), Typeface.BOLD);
    }
}
