/*
 * Parcelable carrying an amount as one string.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Amount of money.
 */
public class Amount implements Parcelable {

    /**
     * Unpacking finds this field by the name CREATOR, so it must stay public and static under that
     * name.
     */
    public static final Parcelable.Creator CREATOR = new AmountCreator();

    public String value;

    Amount(Parcel in) {
        value = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(value);
    }
}
