/*
 * Rebuilds Amount objects from a Parcel for Android's Parcelable mechanism: createFromParcel and
 * newArray delegate to fromParcel and newTypedArray, which call the Amount(Parcel) constructor and
 * allocate Amount arrays.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AmountCreator implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    return fromParcel(parcel);
  }

  public final Amount fromParcel(Parcel parcel)
  {
    return new Amount(parcel);
  }

  public final Amount[] newTypedArray(int size)
  {
    return new Amount[size];
  }

  @Override
  public final Object[] newArray(int size)
  {
    return newTypedArray(size);
  }
}
