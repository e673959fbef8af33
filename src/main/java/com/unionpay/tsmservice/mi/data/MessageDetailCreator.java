/*
 * Rebuilds each MessageDetail from a Parcel by passing it to MessageDetail's Parcel constructor,
 * and allocates MessageDetail arrays of the requested size.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class MessageDetailCreator implements Parcelable.Creator<MessageDetail> {
    MessageDetailCreator() {
    }

    public MessageDetail createFromParcel(Parcel parcel) {
        return new MessageDetail(parcel);
    }

    public MessageDetail[] newArray(int size) {
        return new MessageDetail[size];
    }
}
