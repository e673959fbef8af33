/*
 * Parcelable carrying one version string.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An available update of the service.
 */
public class UpdateInfo implements Parcelable {

    /**
     * Typed Creator under the name CREATOR that unpacking looks up, returning UpdateInfo without a
     * cast.
     */
    public static final Parcelable.Creator<UpdateInfo> CREATOR = new UpdateInfoCreator();

    public String version;

    UpdateInfo(Parcel in) {
        version = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(version);
    }
}
