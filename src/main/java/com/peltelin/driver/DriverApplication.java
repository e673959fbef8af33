/*
 * Sets up process-wide services once in onCreate, before any activity runs. The steps run in a
 * fixed order: the context provider and SwarmUtil get the Application first, HostAppInfo is
 * registered with Injector before the helpers start, and the pay hybrid module and push come last.
 */
package com.peltelin.driver;

import android.app.Application;

import com.didi.onehybrid.FusionEngine;
import com.didi.sdk.business.api.ContextProviderService;
import com.didi.sdk.business.api.hundredsixtymwdmxjva.AppInfo;
import com.didi.sdk.business.api.messaging.PushConfig;
import com.didi.sdk.business.api.messaging.PushService;
import com.didi.sdk.business.core.home.util.AppParams;
import com.didi.sdk.business.securityreport.SecurityReportServiceImpl;
import com.didichuxing.foundation.inject.Injector;
import com.didichuxing.omega.sdk.feedback.util.SwarmUtil;
import com.didichuxing.security.hmverify.HMVerify;
import com.kf.universal.base.hybrid2.PayHybridModule;
import com.peltelin.driver.app.third.kvstorage.KVStorageInitHelper;
import com.peltelin.driver.app.third.log.LogInitHelper;
import com.peltelin.driver.app.third.permission.PermissionInitHelper;
import com.peltelin.driver.util.NavBackManager;

/** The start: creates the app's services and sets them going. */
public class DriverApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ContextProviderService.getInstance().init(this);
        SwarmUtil.setApplication(this);
        // Done before the helpers below, so any of them asking Injector for AppInfo gets this
        // instance.
        Injector.register(AppInfo.class, new HostAppInfo(this));
        KVStorageInitHelper.init(this);
        LogInitHelper.init(this);
        PermissionInitHelper.init(this);
        new SecurityReportServiceImpl().init(this);
        // MainActivity later passes launch intents to this same NavBackManager singleton.
        NavBackManager.getInstance().init(this, new NavBackViewResolver());
        HMVerify.init(this);
        FusionEngine.registerModule(PayHybridModule.HYBRID_MODULE_NAME, PayHybridModule.class);
        // Push starts only after every step above has run, pointed at the host held in
        // AppParams.epassportHost.
        PushService.getInstance().start(new PushConfig.Builder()
                .app(this).pushHost(AppParams.epassportHost).needHandleKickOffError(true).build());
    }
}
