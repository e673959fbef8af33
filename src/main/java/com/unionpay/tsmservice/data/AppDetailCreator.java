/*
 * Recreates AppDetail objects from a Parcel for Android's Parcelable mechanism: the untyped
 * createFromParcel and newArray forward to fromParcel and newTypedArray, which call
 * AppDetail(Parcel) and allocate AppDetail arrays.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AppDetailCreator implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    return fromParcel(parcel);
  }

  public final AppDetail fromParcel(Parcel parcel)
  {
    return new AppDetail(parcel);
  }

  public final AppDetail[] newTypedArray(int size)
  {
    return new AppDetail[size];
  }

  @Override
  public final Object[] newArray(int size)
  {
    return newTypedArray(size);
  }
}
