/*
 * Parcelable carrying only an image name, with no pixel data.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A stretchable image.
 */
public class NinePatchInfo implements Parcelable {

    /**
     * Typed Creator<NinePatchInfo> under the required name CREATOR, so unpacked results need no
     * cast.
     */
    public static final Parcelable.Creator<NinePatchInfo> CREATOR = new NinePatchInfoCreator();

    public String name;

    NinePatchInfo(Parcel in) {
        name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
    }
}
