/*
 * Lists the app, account, device, location and Android context values that callers can query.
 * AppInfoProxy looks up an implementation through Injector.create(AppInfo.class) and forwards each
 * call to it.
 */
package com.didi.sdk.business.api.hundredsixtymwdmxjva;

import android.app.Activity;
import android.content.Context;

import com.didichuxing.foundation.inject.annotation.Injectable;

@Injectable
public interface AppInfo {

    String getVersionName();

    int getVersionCode();

    String getAppSecret();

    String getAppKey();

    String getUserId();

    String getToken();

    String getCity();

    String getChannel();

    String getDeviceId();

    String getPhoneNumber();

    int getPlatformType();

    double getLongitude();

    double getLatitude();

    Activity getActivity();

    boolean isDebugMode();

    String getPackageName();

    AppSession getSession();

    Context getContext();

    Callback getCallback();

    Activity getCurrentActivity();

}
