/*
 * One list entry, carried across a Parcel as its appAid string.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of the secure-element application list.
 */
public class SeAppListItem implements Parcelable {

    /**
     * Must stay public, static and named CREATOR, since unpacking looks it up by that name.
     */
    public static final Parcelable.Creator CREATOR = new SeAppListItemCreator();

    public String appAid;

    SeAppListItem(Parcel in) {
        appAid = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(appAid);
    }
}
