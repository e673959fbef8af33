/*
 * Checks two parts of the card service module under Robolectric. The first is the mapping of
 * result codes to internal and third-party codes; the second is the Parcelable round trip of every
 * data class in both data and mi.data, each reached through its CREATOR by reflection.
 */
package com.unionpay.tsmservice;

import static org.junit.Assert.*;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.data.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnionPayJobsTest {

    @Test
    public void resultCodesMapToInternalAndThirdPartyCodes() {
        // Null input is expected to give a fixed code rather than throw; toThirdPartyCode below
        // pins its prefixed and unprefixed inputs separately.
        assertEquals("00000", ResultCodeMapper.toInternalCode(null));
        assertEquals("", ResultCodeMapper.toInternalCode("0000"));
        assertEquals("00001", ResultCodeMapper.toInternalCode("10001"));
        assertEquals("110099", ResultCodeMapper.toInternalCode("10099"));
        assertEquals("20000", ResultCodeMapper.toThirdPartyCode(null));
        assertEquals("", ResultCodeMapper.toThirdPartyCode("000000"));
        assertEquals("20001", ResultCodeMapper.toThirdPartyCode("third_party_sdk_0001"));
        assertEquals("2sdk_9", ResultCodeMapper.toThirdPartyCode("sdk_9"));
    }

    @Test
    public void dataClassesComeBackThroughParcelAndCreator() throws Exception {
        Class<?>[] all = {Amount.class, AppDetail.class, AppStatus.class, NinePatchInfo.class, SeAppDetail.class,
                SeAppListItem.class, TransactionDetail.class, UpdateInfo.class, VirtualCardInfo.class,
                com.unionpay.tsmservice.mi.data.MessageDetail.class, com.unionpay.tsmservice.mi.data.NinePatchInfo.class,
                com.unionpay.tsmservice.mi.data.SeAppDetail.class, com.unionpay.tsmservice.mi.data.TransactionDetail.class,
                com.unionpay.tsmservice.mi.data.UpdateInfo.class};
        for (Class<?> type : all) {
            // getField throws if a class lacks a public CREATOR, which fails the test for that
            // class.
            Parcelable.Creator<?> creator = (Parcelable.Creator<?>) type.getField("CREATOR").get(null);
            Parcel in = Parcel.obtain();
            // The parcel holds only the class name, which each creator must accept and
            // writeToParcel must write back first.
            in.writeString(type.getName());
            // Rewinds the parcel so that createFromParcel reads the string just written.
            in.setDataPosition(0);
            Parcelable got = (Parcelable) creator.createFromParcel(in);
            assertEquals(type, got.getClass());
            Parcel out = Parcel.obtain();
            got.writeToParcel(out, 0);
            out.setDataPosition(0);
            assertEquals(type.getName(), out.readString());
            assertEquals(3, creator.newArray(3).length);
        }
    }
}
