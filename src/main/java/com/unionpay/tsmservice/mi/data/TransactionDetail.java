package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One card transaction.
 * The Parcel constructor reads the fields in the order writeToParcel writes them.
 */
public class TransactionDetail implements Parcelable {

    public static final Parcelable.Creator<TransactionDetail> CREATOR = new TransactionDetailCreator();

    public String transId;
    public String transType;
    public String amount;
    public String currencyCode;
    public String transDate;

    public TransactionDetail() {
    }

    TransactionDetail(Parcel in) {
        transId = in.readString();
        transType = in.readString();
        amount = in.readString();
        currencyCode = in.readString();
        transDate = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(transId);
        out.writeString(transType);
        out.writeString(amount);
        out.writeString(currencyCode);
        out.writeString(transDate);
    }
}
