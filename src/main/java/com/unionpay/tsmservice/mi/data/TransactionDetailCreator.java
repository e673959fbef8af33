/*
 * Recreates TransactionDetail objects from a Parcel by delegating to TransactionDetail's Parcel
 * constructor, and supplies TransactionDetail arrays of the requested size with every element
 * null.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class TransactionDetailCreator implements Parcelable.Creator<TransactionDetail> {
    TransactionDetailCreator() {
    }

    public TransactionDetail createFromParcel(Parcel parcel) {
        return new TransactionDetail(parcel);
    }

    public TransactionDetail[] newArray(int size) {
        return new TransactionDetail[size];
    }
}
