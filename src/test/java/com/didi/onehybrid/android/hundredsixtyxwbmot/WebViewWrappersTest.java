/*
 * Covers two WebView adapters that wrap a platform object, forward each call to it and hand it
 * back through getOriginEntity. FileChooserParamsImpl wraps WebChromeClient.FileChooserParams and
 * GeolocationPermissionsCallbackImpl wraps GeolocationPermissions.Callback. Both accept null in
 * place of the platform object.
 */
package com.didi.onehybrid.android.hundredsixtyxwbmot;

import static org.junit.Assert.*;

import android.content.Intent;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebViewWrappersTest {

    @Test
    public void fileChooserWrapperForwardsOrFallsBack() {
        // An anonymous FileChooserParams with fixed answers, so forwarded values can be told apart
        // from the wrapper's defaults.
        WebChromeClient.FileChooserParams origin = new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN_MULTIPLE; }
            public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            public boolean isCaptureEnabled() { return true; }
            public CharSequence getTitle() { return "t"; }
            public String getFilenameHint() { return "h"; }
            public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT); }
        };
        FileChooserParamsImpl wrapped = new FileChooserParamsImpl(origin);
        assertEquals(WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE, wrapped.getMode());
        assertTrue(wrapped.isCaptureEnabled());
        assertEquals(Intent.ACTION_GET_CONTENT, wrapped.createIntent().getAction());
        assertSame(origin, wrapped.getOriginEntity());
        // With nothing wrapped, the getters fall back to -1, false and null instead of throwing.
        FileChooserParamsImpl empty = new FileChooserParamsImpl(null);
        assertEquals(-1, empty.getMode());
        assertFalse(empty.isCaptureEnabled());
        assertNull(empty.createIntent());
    }

    @Test
    public void geolocationWrapperForwardsToThePlatformCallback() {
        List<Object> got = new ArrayList<>();
        // The callback appends its three arguments, so the test can see that they arrive unchanged
        // and in order.
        GeolocationPermissions.Callback callback = (origin, allow, retain) -> got.addAll(Arrays.asList(origin, allow, retain));
        GeolocationPermissionsCallbackImpl wrapped = new GeolocationPermissionsCallbackImpl(callback);
        wrapped.invoke("https://a", true, false);
        assertEquals(Arrays.asList("https://a", true, false), got);
        assertSame(callback, wrapped.getOriginEntity());
        // Invoking a wrapper around null must simply return, with no exception.
        new GeolocationPermissionsCallbackImpl(null).invoke("https://a", true, false);
    }
}
