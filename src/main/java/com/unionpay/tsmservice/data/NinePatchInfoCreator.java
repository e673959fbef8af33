/*
 * Rebuilds NinePatchInfo objects from a Parcel for Android's Parcelable mechanism: the untyped
 * createFromParcel and newArray delegate to fromParcel and newTypedArray, which call
 * NinePatchInfo(Parcel) and allocate NinePatchInfo arrays.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class NinePatchInfoCreator implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    return fromParcel(parcel);
  }

  public final NinePatchInfo fromParcel(Parcel parcel)
  {
    return new NinePatchInfo(parcel);
  }

  public final NinePatchInfo[] newTypedArray(int size)
  {
    return new NinePatchInfo[size];
  }

  @Override
  public final Object[] newArray(int size)
  {
    return newTypedArray(size);
  }
}
