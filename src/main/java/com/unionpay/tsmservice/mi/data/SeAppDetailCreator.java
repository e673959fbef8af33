/*
 * Turns a Parcel into a SeAppDetail by calling SeAppDetail's Parcel constructor, and builds empty
 * SeAppDetail arrays of the requested length.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class SeAppDetailCreator implements Parcelable.Creator<SeAppDetail> {
    SeAppDetailCreator() {
    }

    public SeAppDetail createFromParcel(Parcel parcel) {
        return new SeAppDetail(parcel);
    }

    public SeAppDetail[] newArray(int size) {
        return new SeAppDetail[size];
    }
}
