/*
 * Rebuilds UpdateInfo objects from a Parcel for Android's Parcelable mechanism: createFromParcel
 * and newArray forward to fromParcel and newTypedArray, which call the UpdateInfo(Parcel)
 * constructor and allocate UpdateInfo arrays.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class UpdateInfoCreator implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    return fromParcel(parcel);
  }

  public final UpdateInfo fromParcel(Parcel parcel)
  {
    return new UpdateInfo(parcel);
  }

  public final UpdateInfo[] newTypedArray(int size)
  {
    return new UpdateInfo[size];
  }

  @Override
  public final Object[] newArray(int size)
  {
    return newTypedArray(size);
  }
}
