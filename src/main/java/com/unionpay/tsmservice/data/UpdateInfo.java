package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An available update of the service.
 * The Parcel constructor reads the fields in the order writeToParcel writes them.
 */
public class UpdateInfo implements Parcelable {

    public static final Parcelable.Creator CREATOR = new UpdateInfoCreator();

    public String version;
    public String downloadUrl;
    public String type;

    public UpdateInfo() {
    }

    UpdateInfo(Parcel in) {
        version = in.readString();
        downloadUrl = in.readString();
        type = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(version);
        out.writeString(downloadUrl);
        out.writeString(type);
    }
}
