// Stand-in for the Omega feedback SDK's SwarmUtil: holds the Application given to the feedback SDK.
package com.didichuxing.omega.sdk.feedback.util;

import android.app.Application;

public class SwarmUtil {

    private static Application application;

    public static Application getApplication() {
        return application;
    }

    public static void setApplication(Application app) {
        application = app;
    }
}
