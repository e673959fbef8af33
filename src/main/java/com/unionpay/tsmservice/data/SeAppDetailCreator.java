/*
 * Recreates SeAppDetail objects from a Parcel for Android's Parcelable mechanism: createFromParcel
 * and newArray forward to fromParcel and newTypedArray, which call SeAppDetail(Parcel) and
 * allocate SeAppDetail arrays.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class SeAppDetailCreator implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    return fromParcel(parcel);
  }

  public final SeAppDetail fromParcel(Parcel parcel)
  {
    return new SeAppDetail(parcel);
  }

  public final SeAppDetail[] newTypedArray(int size)
  {
    return new SeAppDetail[size];
  }

  @Override
  public final Object[] newArray(int size)
  {
    return newTypedArray(size);
  }
}
