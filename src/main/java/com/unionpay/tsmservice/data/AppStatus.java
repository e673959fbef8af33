package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Status of an application on the card.
 * The Parcel constructor reads the fields in the order writeToParcel writes them.
 */
public class AppStatus implements Parcelable {

    public static final Parcelable.Creator CREATOR = new AppStatusCreator();

    public String appAid;
    public String status;

    public AppStatus() {
    }

    AppStatus(Parcel in) {
        appAid = in.readString();
        status = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(appAid);
        out.writeString(status);
    }
}
