/*
 * Recreates AppStatus objects from a Parcel for Android's Parcelable mechanism: createFromParcel
 * and newArray forward to typed helpers that call the AppStatus(Parcel) constructor and allocate
 * AppStatus arrays of the requested size.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AppStatusCreator implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    return fromParcel(parcel);
  }

  public final AppStatus fromParcel(Parcel parcel)
  {
    return new AppStatus(parcel);
  }

  public final AppStatus[] newTypedArray(int size)
  {
    return new AppStatus[size];
  }

  @Override
  public final Object[] newArray(int size)
  {
    return newTypedArray(size);
  }
}
