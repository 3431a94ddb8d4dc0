/*
 * Rebuilds SwitchBox.SavedState from a Parcel. The constructor reads its own part first, then two
 * CharSequences are read in order as the on text and the off text.
 */
package com.galtavik.happy.ui.widgets;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class SwitchBoxStateCreator implements Parcelable.Creator<SwitchBox.SavedState> {
    @Override
    public SwitchBox.SavedState createFromParcel(Parcel in) {
        SwitchBox.SavedState ss = new SwitchBox.SavedState(in);
        // Parcel reads are positional, so swapping these two lines would swap the texts.
        ss.onText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        ss.offText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        return ss;
    }

    @Override
    public SwitchBox.SavedState[] newArray(int size) {
        return new SwitchBox.SavedState[size];
    }
}
