/*
 * Parcelable wrapper around one appAid string.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An application in a secure element.
 */
public class SeAppDetail implements Parcelable {

    public static final Parcelable.Creator CREATOR = new SeAppDetailCreator();

    public String appAid;

    /**
     * Reads back exactly the single string writeToParcel writes; the two must change together.
     */
    SeAppDetail(Parcel in) {
        appAid = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(appAid);
    }
}
