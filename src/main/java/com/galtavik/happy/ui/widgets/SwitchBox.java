/*
 * Extends SwitchCompat with checked changes that skip the thumb slide and, optionally, the change
 * listener. It also saves the on and off texts in its own SavedState, which wraps the parent's
 * state. The listener is mirrored in a field because the parent offers no getter and the silent
 * setter must put the listener back.
 */
package com.galtavik.happy.ui.widgets;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

/**
 * On/off switch that may show a text for each state, kept across recreation.
 */
public class SwitchBox extends SwitchCompat {
    public SwitchBox(Context context) { super(context); }

    public SwitchBox(Context context, AttributeSet attrs) { super(context, attrs); }

    /**
     * The last listener passed to setOnCheckedChangeListener; it may be null.
     */
    private OnCheckedChangeListener checkedListener;

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        checkedListener = listener;
        super.setOnCheckedChangeListener(listener);
    }

    /** Sets the state with the thumb already in place (no slide). */
    public void setCheckedImmediately(boolean checked) {
        setChecked(checked);
        // Ends the thumb's transition, so the thumb appears at its final place at once.
        jumpDrawablesToCurrentState();
    }

    /** As setCheckedImmediately, without telling the OnCheckedChangeListener. */
    public void setCheckedImmediatelyNoEvent(boolean checked) {
        // Calls super so the stored checkedListener is kept and can be reattached below; calling
        // this class's own setter would overwrite it with null.
        super.setOnCheckedChangeListener(null);
        setCheckedImmediately(checked);
        super.setOnCheckedChangeListener(checkedListener);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.onText = getTextOn();
        state.offText = getTextOff();
        return state;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // A state from elsewhere, such as the parent's own, goes straight to super.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState saved = (SavedState) state;
        super.onRestoreInstanceState(saved.getSuperState());
        setTextOn(saved.onText);
        setTextOff(saved.offText);
    }

    public static class SavedState extends View.BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new SwitchBoxStateCreator();
        public CharSequence onText;
        public CharSequence offText;

        public SavedState(Parcelable superState) { super(superState); }

        public SavedState(Parcel in) { super(in); }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            TextUtils.writeToParcel(onText, out, flags);
            TextUtils.writeToParcel(offText, out, flags);
        }
    }
}
