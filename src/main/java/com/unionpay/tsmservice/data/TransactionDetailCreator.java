/*
 * Recreates TransactionDetail objects from a Parcel for Android's Parcelable mechanism: the
 * untyped createFromParcel and newArray delegate to fromParcel and newTypedArray, which call
 * TransactionDetail(Parcel) and allocate TransactionDetail arrays.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class TransactionDetailCreator implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    return fromParcel(parcel);
  }

  public final TransactionDetail fromParcel(Parcel parcel)
  {
    return new TransactionDetail(parcel);
  }

  public final TransactionDetail[] newTypedArray(int size)
  {
    return new TransactionDetail[size];
  }

  @Override
  public final Object[] newArray(int size)
  {
    return newTypedArray(size);
  }
}
