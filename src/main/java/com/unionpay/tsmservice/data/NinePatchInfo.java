package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A stretchable image: its name and nine-patch chunk.
 * The Parcel constructor reads the fields in the order writeToParcel writes them.
 */
public class NinePatchInfo implements Parcelable {

    public static final Parcelable.Creator CREATOR = new NinePatchInfoCreator();

    public String name;
    public byte[] chunk;

    public NinePatchInfo() {
    }

    NinePatchInfo(Parcel in) {
        name = in.readString();
        chunk = in.createByteArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeByteArray(chunk);
    }
}
