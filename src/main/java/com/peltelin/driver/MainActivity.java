package com.peltelin.driver;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.peltelin.driver.util.NavBackManager;

/** The launcher: hands its intent to the deep-link back button. */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NavBackManager.getInstance().parseIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        NavBackManager.getInstance().parseIntent(intent);
    }
}
