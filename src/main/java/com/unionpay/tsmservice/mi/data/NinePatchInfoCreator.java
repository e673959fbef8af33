/*
 * Reads a NinePatchInfo back out of a Parcel through NinePatchInfo's Parcel constructor, and
 * creates NinePatchInfo arrays of a given size whose slots start as null.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class NinePatchInfoCreator implements Parcelable.Creator<NinePatchInfo> {
    NinePatchInfoCreator() {
    }

    public NinePatchInfo createFromParcel(Parcel parcel) {
        return new NinePatchInfo(parcel);
    }

    public NinePatchInfo[] newArray(int size) {
        return new NinePatchInfo[size];
    }
}
