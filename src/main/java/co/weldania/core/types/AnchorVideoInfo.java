package co.weldania.core.types;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An anchor's video: a is the cover (thumbnail) URL, b the video URL, c its checksum (the key a
 * purchase names), d its price in gems, e whether it is unlocked for the user.
 */
public class AnchorVideoInfo implements Parcelable {
    public String a;
    public String b;
    public String c;
    public int d;
    public boolean e;

    public AnchorVideoInfo() {
    }

    public AnchorVideoInfo(String a, String b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public AnchorVideoInfo(int d, String a, String b, String c) {
        this(a, b, c);
        this.d = d;
    }

    protected AnchorVideoInfo(Parcel in) {
        a = in.readString();
        b = in.readString();
        c = in.readString();
        d = in.readInt();
        e = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
        dest.writeString(b);
        dest.writeString(c);
        dest.writeInt(d);
        dest.writeByte((byte) (e ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AnchorVideoInfo> CREATOR = new Creator<AnchorVideoInfo>() {
        @Override
        public AnchorVideoInfo createFromParcel(Parcel in) {
            return new AnchorVideoInfo(in);
        }

        @Override
        public AnchorVideoInfo[] newArray(int size) {
            return new AnchorVideoInfo[size];
        }
    };
}
