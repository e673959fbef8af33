/*
 * Shows the listen card as the whole content view and passes each launch intent to NavBackManager.
 */
package com.peltelin.driver;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.didi.sdk.business.core.home.component.widgets.listen.HomeV2ListenAssistantCardView;
import com.peltelin.driver.util.NavBackManager;

/** The launcher: shows the home listen card and hands its intent to the deep-link back button. */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new HomeV2ListenAssistantCardView(this));
        NavBackManager.getInstance().parseIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A relaunch of an already running instance arrives here instead of onCreate; getIntent()
        // keeps the old intent because setIntent is not called.
        NavBackManager.getInstance().parseIntent(intent);
    }
}
