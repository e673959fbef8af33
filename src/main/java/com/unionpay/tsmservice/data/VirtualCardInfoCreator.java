/*
 * Recreates VirtualCardInfo objects from a Parcel for Android's Parcelable mechanism: the untyped
 * createFromParcel and newArray delegate to fromParcel and newTypedArray, which call
 * VirtualCardInfo(Parcel) and allocate VirtualCardInfo arrays.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class VirtualCardInfoCreator implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    return fromParcel(parcel);
  }

  public final VirtualCardInfo fromParcel(Parcel parcel)
  {
    return new VirtualCardInfo(parcel);
  }

  public final VirtualCardInfo[] newTypedArray(int size)
  {
    return new VirtualCardInfo[size];
  }

  @Override
  public final Object[] newArray(int size)
  {
    return newTypedArray(size);
  }
}
