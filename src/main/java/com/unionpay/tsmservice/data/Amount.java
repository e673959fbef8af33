package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Amount of money in a currency.
 * The Parcel constructor reads the fields in the order writeToParcel writes them.
 */
public class Amount implements Parcelable {

    public static final Parcelable.Creator CREATOR = new AmountCreator();

    public String currencyCode;
    public String value;

    public Amount() {
    }

    Amount(Parcel in) {
        currencyCode = in.readString();
        value = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(currencyCode);
        out.writeString(value);
    }
}
