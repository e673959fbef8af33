package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Builds an UpdateInfo from a Parcel through UpdateInfo's Parcel constructor, and creates
 * UpdateInfo arrays of the requested size, initially all null.
 */
final class UpdateInfoCreator implements Parcelable.Creator<UpdateInfo> {
    UpdateInfoCreator() {
    }

    public UpdateInfo createFromParcel(Parcel parcel) {
        return new UpdateInfo(parcel);
    }

    public UpdateInfo[] newArray(int size) {
        return new UpdateInfo[size];
    }
}
