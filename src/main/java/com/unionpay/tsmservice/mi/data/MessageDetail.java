/*
 * Parcelable carrying one content string.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A message for the card holder.
 */
public class MessageDetail implements Parcelable {

    /**
     * Typed as Creator<MessageDetail>, so what it builds needs no cast; the platform finds it by
     * the name CREATOR.
     */
    public static final Parcelable.Creator<MessageDetail> CREATOR = new MessageDetailCreator();

    public String content;

    MessageDetail(Parcel in) {
        content = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(content);
    }
}
