package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of the secure-element application list.
 * The Parcel constructor reads the fields in the order writeToParcel writes them.
 */
public class SeAppListItem implements Parcelable {

    public static final Parcelable.Creator CREATOR = new SeAppListItemCreator();

    public String seId;
    public String appAid;
    public String status;

    public SeAppListItem() {
    }

    SeAppListItem(Parcel in) {
        seId = in.readString();
        appAid = in.readString();
        status = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(seId);
        out.writeString(appAid);
        out.writeString(status);
    }
}
