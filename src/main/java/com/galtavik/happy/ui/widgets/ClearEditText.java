/*
 * Shows a platform clear icon as the end compound drawable while the field holds text, keeping
 * whatever start, top and bottom drawables are already set. setDrawable recomputes this from
 * length() and is not hooked to typing, so callers invoke it after the text changes. A lifted
 * touch on the icon empties the field and hides the icon.
 */
package com.galtavik.happy.ui.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * Edit text with a clear button at its end while it holds text; setDrawable refreshes the button
 * after the text changed.
 */
public class ClearEditText extends AppCompatEditText {
    public final Drawable clearDrawable;

    public ClearEditText(Context context) { this(context, null); }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        setDrawable();
    }

    public void setDrawable() {
        boolean show = length() > 0;
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Relative slot 2 is the end; the other three drawables are passed back unchanged.
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], show ? clearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawablesRelative()[2];
        if (end != null && event.getAction() == MotionEvent.ACTION_UP) {
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            float x = event.getX();
            // The hit zone is the icon's intrinsic width measured inward from the end padding, and
            // it flips to the left side under right-to-left layout. Example: width 400, end
            // padding 16 and a 48 px icon mean any x above 336 clears the text.
            boolean hit = rtl ? x < getPaddingStart() + end.getIntrinsicWidth()
                    : x > getWidth() - getPaddingEnd() - end.getIntrinsicWidth();
            if (hit) {
                setText("");
                setDrawable();
                // Consuming this ACTION_UP keeps the base EditText from handling it as well.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
