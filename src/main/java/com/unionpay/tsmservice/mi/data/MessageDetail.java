package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A message for the card holder.
 * The Parcel constructor reads the fields in the order writeToParcel writes them.
 */
public class MessageDetail implements Parcelable {

    public static final Parcelable.Creator<MessageDetail> CREATOR = new MessageDetailCreator();

    public String messageId;
    public String messageDate;
    public String expirationDate;
    public String messagePriority;
    public String content;

    public MessageDetail() {
    }

    MessageDetail(Parcel in) {
        messageId = in.readString();
        messageDate = in.readString();
        expirationDate = in.readString();
        messagePriority = in.readString();
        content = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(messageId);
        out.writeString(messageDate);
        out.writeString(expirationDate);
        out.writeString(messagePriority);
        out.writeString(content);
    }
}
