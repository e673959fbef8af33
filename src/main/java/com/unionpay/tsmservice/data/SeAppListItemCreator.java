/*
 * Rebuilds SeAppListItem objects from a Parcel for Android's Parcelable mechanism: the untyped
 * createFromParcel and newArray delegate to fromParcel and newTypedArray, which call
 * SeAppListItem(Parcel) and allocate SeAppListItem arrays.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class SeAppListItemCreator implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    return fromParcel(parcel);
  }

  public final SeAppListItem fromParcel(Parcel parcel)
  {
    return new SeAppListItem(parcel);
  }

  public final SeAppListItem[] newTypedArray(int size)
  {
    return new SeAppListItem[size];
  }

  @Override
  public final Object[] newArray(int size)
  {
    return newTypedArray(size);
  }
}
