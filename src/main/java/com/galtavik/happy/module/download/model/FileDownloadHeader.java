/*
 * Wraps a raw HashMap of request headers so that it can be parcelled, with a CreatorFactory-built
 * creator for the reading side.
 */
package com.galtavik.happy.module.download.model;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.CreatorFactory;

import java.util.HashMap;

public class FileDownloadHeader implements Parcelable {
    public HashMap headers;

    public static final Creator<FileDownloadHeader> CREATOR =
            new CreatorFactory(26);

    @Override
    public final String toString() {
        return headers.toString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The whole map goes into the parcel as one entry.
        dest.writeMap(headers);
    }
}
