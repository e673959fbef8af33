/*
 * Parcelable carrying one status string.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Status of an application on the card.
 */
public class AppStatus implements Parcelable {

    /**
     * The platform finds this by the name CREATOR when unpacking, so keep it public, static and so
     * named.
     */
    public static final Parcelable.Creator CREATOR = new AppStatusCreator();

    public String status;

    AppStatus(Parcel in) {
        status = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(status);
    }
}
