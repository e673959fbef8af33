package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A virtual card.
 * The Parcel constructor reads the fields in the order writeToParcel writes them.
 */
public class VirtualCardInfo implements Parcelable {

    public static final Parcelable.Creator CREATOR = new VirtualCardInfoCreator();

    public String cardNumber;
    public String cardType;
    public String issuerName;

    public VirtualCardInfo() {
    }

    VirtualCardInfo(Parcel in) {
        cardNumber = in.readString();
        cardType = in.readString();
        issuerName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(cardNumber);
        out.writeString(cardType);
        out.writeString(issuerName);
    }
}
