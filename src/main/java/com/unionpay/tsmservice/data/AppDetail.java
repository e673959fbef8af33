/*
 * Parcelable wrapper around one appAid string.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An application on the card.
 */
public class AppDetail implements Parcelable {

    public static final Parcelable.Creator CREATOR = new AppDetailCreator();

    public String appAid;

    /**
     * Reads the one string writeToParcel writes; any new field must be written and read in the
     * same order.
     */
    AppDetail(Parcel in) {
        appAid = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(appAid);
    }
}
