/*
 * Parcelable carrying one transaction id string.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One card transaction.
 */
public class TransactionDetail implements Parcelable {

    /**
     * Typed Creator under the required name CREATOR, so unpacked results are TransactionDetail
     * with no cast.
     */
    public static final Parcelable.Creator<TransactionDetail> CREATOR = new TransactionDetailCreator();

    public String transId;

    /**
     * The one read here must match the one write below, field for field.
     */
    TransactionDetail(Parcel in) {
        transId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(transId);
    }
}
