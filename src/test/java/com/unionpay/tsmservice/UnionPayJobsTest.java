package com.unionpay.tsmservice;

import static org.junit.Assert.*;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.data.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Objects;

@RunWith(RobolectricTestRunner.class)
public class UnionPayJobsTest {

    @Test
    public void resultCodesMapToInternalAndThirdPartyCodes() {
        assertEquals("00000", ResultCodeMapper.toInternalCode(null));
        assertEquals("", ResultCodeMapper.toInternalCode("0000"));
        assertEquals("00001", ResultCodeMapper.toInternalCode("10001"));
        assertEquals("00046", ResultCodeMapper.toInternalCode("0045"));
        assertEquals("110099", ResultCodeMapper.toInternalCode("10099"));
        assertEquals("20000", ResultCodeMapper.toThirdPartyCode(null));
        assertEquals("", ResultCodeMapper.toThirdPartyCode("000000"));
        assertEquals("20001", ResultCodeMapper.toThirdPartyCode("third_party_sdk_0001"));
        assertEquals("2sdk_9", ResultCodeMapper.toThirdPartyCode("sdk_9"));
    }

    @Test
    public void dataClassesComeBackThroughParcelAndCreator() throws Exception {
        Parcelable[] all = {new Amount(), new AppDetail(), new AppStatus(), new NinePatchInfo(), new SeAppDetail(),
                new SeAppListItem(), new TransactionDetail(), new UpdateInfo(), new VirtualCardInfo(),
                new com.unionpay.tsmservice.mi.data.MessageDetail(), new com.unionpay.tsmservice.mi.data.NinePatchInfo(),
                new com.unionpay.tsmservice.mi.data.SeAppDetail(), new com.unionpay.tsmservice.mi.data.TransactionDetail(),
                new com.unionpay.tsmservice.mi.data.UpdateInfo()};
        for (Parcelable sent : all) {
            for (Field f : sent.getClass().getFields()) {
                if (!Modifier.isStatic(f.getModifiers())) {
                    f.set(sent, f.getType() == String.class ? f.getName() : new byte[]{1, 2});
                }
            }
            Parcel parcel = Parcel.obtain();
            parcel.writeParcelable(sent, 0);
            parcel.setDataPosition(0);
            Object got = parcel.readParcelable(sent.getClass().getClassLoader());
            assertEquals(0, parcel.dataAvail());
            parcel.recycle();
            assertEquals(sent.getClass(), got.getClass());
            for (Field f : sent.getClass().getFields()) {
                assertTrue(f.toString(), Objects.deepEquals(f.get(sent), f.get(got)));
            }
            assertEquals(3, ((Parcelable.Creator<?>) sent.getClass().getField("CREATOR").get(null)).newArray(3).length);
        }
    }
}
