/*
 * Parcelable carrying one card number string.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A virtual card.
 */
public class VirtualCardInfo implements Parcelable {

    public static final Parcelable.Creator CREATOR = new VirtualCardInfoCreator();

    public String cardNumber;

    /**
     * Package-private, so only code in this package can rebuild one from a Parcel.
     */
    VirtualCardInfo(Parcel in) {
        cardNumber = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors travel in this parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(cardNumber);
    }
}
