/*
 * Rebuilds a BannerLayout.SavedState from a Parcel: the SavedState constructor reads its own part
 * first, and then one int is read as the position.
 */
package com.galtavik.happy.ui.widgets;

import android.os.Parcel;
import android.os.Parcelable;

public final class BannerStateCreator implements Parcelable.Creator<BannerLayout.SavedState> {
    @Override
    public BannerLayout.SavedState createFromParcel(Parcel source) {
        BannerLayout.SavedState ss = new BannerLayout.SavedState(source);
        // Parcel reads are sequential, so this int has to come after whatever the constructor has
        // already consumed.
        ss.position = source.readInt();
        return ss;
    }

    @Override
    public BannerLayout.SavedState[] newArray(int size) {
        return new BannerLayout.SavedState[size];
    }
}
