// Stand-in for protobuf-javanano's Android part (not served): rebuilds a nano message from the
// class name and serialized bytes that ParcelableMessageNano wrote.
package com.google.protobuf.nano.android;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.lang.reflect.Array;

public final class ParcelableMessageNanoCreator<T extends MessageNano> implements Parcelable.Creator<T> {
    private final Class<T> clazz;

    public ParcelableMessageNanoCreator(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T createFromParcel(Parcel in) {
        String className = in.readString();
        byte[] data = in.createByteArray();
        try {
            Class<?> type = Class.forName(className, true, clazz.getClassLoader());
            return MessageNano.mergeFrom((T) type.getConstructor().newInstance(), data);
        } catch (InvalidProtocolBufferNanoException e) {
            throw new IllegalArgumentException("bad nano message bytes for " + className, e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create nano message " + className, e);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        return (T[]) Array.newInstance(clazz, size);
    }

    static <T extends MessageNano> void writeToParcel(Class<T> clazz, MessageNano message, Parcel out) {
        out.writeString(clazz.getName());
        out.writeByteArray(MessageNano.toByteArray(message));
    }
}
