package com.galtavik.happy.module.chat.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A paid picture or video in a chat that the user may unlock (HTTP unlock_private): its sender,
 * media url, the chat's target, the price in gems, its category (private_img, private_video) and
 * the message id.
 */
public final class UnlockMessageModel implements Parcelable {
    public final String senderJid;
    public final String url;
    public final String targetJid;
    public final int price;
    public final String category;
    public final String messageId;

    public UnlockMessageModel(String senderJid, String url, String targetJid, int price, String category, String messageId) {
        this.senderJid = senderJid;
        this.url = url;
        this.targetJid = targetJid;
        this.price = price;
        this.category = category;
        this.messageId = messageId;
    }

    UnlockMessageModel(Parcel in) {
        this(in.readString(), in.readString(), in.readString(), in.readInt(), in.readString(), in.readString());
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(senderJid);
        out.writeString(url);
        out.writeString(targetJid);
        out.writeInt(price);
        out.writeString(category);
        out.writeString(messageId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UnlockMessageModel> CREATOR = new Creator<UnlockMessageModel>() {
        @Override
        public UnlockMessageModel createFromParcel(Parcel in) {
            return new UnlockMessageModel(in);
        }

        @Override
        public UnlockMessageModel[] newArray(int size) {
            return new UnlockMessageModel[size];
        }
    };
}
