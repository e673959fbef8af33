package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An application in a secure element.
 * The Parcel constructor reads the fields in the order writeToParcel writes them.
 */
public class SeAppDetail implements Parcelable {

    public static final Parcelable.Creator<SeAppDetail> CREATOR = new SeAppDetailCreator();

    public String seId;
    public String appAid;
    public String appName;

    public SeAppDetail() {
    }

    SeAppDetail(Parcel in) {
        seId = in.readString();
        appAid = in.readString();
        appName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(seId);
        out.writeString(appAid);
        out.writeString(appName);
    }
}
