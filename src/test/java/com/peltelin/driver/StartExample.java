/*
 * Boots the app under Robolectric and prints the state that startup leaves behind. The printout
 * covers the Application class built from the manifest, the host version name, the push session
 * host with the messaging connection state, and the launcher activity with whether it is
 * finishing.
 */
package com.peltelin.driver;

import android.app.Application;
import android.os.Looper;

import com.didi.sdk.business.api.hundredsixtymwdmxjva.AppInfoProxy;
import com.didi.sdk.business.api.messaging.MessageServiceProxy;
import com.didi.sdk.business.api.messaging.PushService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** The README's start: the host (Robolectric) builds the Application from the manifest and launches the launcher. */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity launcher = Robolectric.setupActivity(MainActivity.class);
        // Runs the tasks queued on the main looper during launch, so the values printed next
        // include work that startup posted.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Application:  " + app.getClass().getName());
        System.out.println("Host version: " + AppInfoProxy.getInstance().getVersionName());
        System.out.println("Push host:    " + PushService.getInstance().getSession().getPushHost()
                + ", connected: " + MessageServiceProxy.getInstance().isConnected());
        System.out.println("Launcher:     " + launcher.getClass().getName() + ", resumed: " + !launcher.isFinishing());
    }
}
