/*
 * Exercises two pieces of the Casper core under Robolectric. The shared CACasperSDKEngine registry
 * holds one config, builds render engines by name from registered classes and maps protocol
 * classes to handler objects. CADialogErrorView flips between a loading child and an error child
 * and forwards clicks on its close view to a listener.
 */
package com.didi.casper.core;

import static org.junit.Assert.*;

import android.view.View;

import com.didi.casper.core.config.CACasperConfig;
import com.didi.casper.core.dialog.CADialogErrorView;
import com.didi.casper.core.engine.CACasperSDKEngine;
import com.didi.casper.core.render.CARenderEngineProtocol;

import kotlin.UninitializedPropertyAccessException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CasperJobsTest {

    public static class Fake implements CARenderEngineProtocol {
    }

    @Test
    public void engineRegistryBuildsEnginesAndKeepsHandlers() {
        CACasperSDKEngine engine = CACasperSDKEngine.INSTANCE;
        // The config behaves as a Kotlin lateinit property, so reading it before
        // initSDKEnvironmentWithConfig throws. Because INSTANCE is shared, this holds only while
        // nothing earlier in the same run has initialized it.
        assertThrows(UninitializedPropertyAccessException.class, engine::getCACasperConfig);
        CACasperConfig config = new CACasperConfig();
        engine.initSDKEnvironmentWithConfig(config);
        assertSame(config, engine.getCACasperConfig());
        engine.registerRenderEngine("e", Fake.class);
        assertTrue(engine.getRenderEngineInstance("e") instanceof Fake);
        assertNull(engine.getRenderEngineInstance("none"));
        Object handler = new Object();
        // The handler is a plain Object registered under Runnable, so the registry stores it
        // without checking that it implements the protocol.
        engine.registerHandler(handler, Runnable.class);
        assertSame(handler, engine.handlerForProtocol(Runnable.class));
    }

    @Test
    public void retryViewSwapsLoadingAndErrorAndReportsClose() {
        CADialogErrorView view = new CADialogErrorView(RuntimeEnvironment.getApplication());
        View error = view.findViewById(R.id.error_view);
        View loading = view.findViewById(R.id.loading_view);
        view.showLoading();
        assertEquals(View.VISIBLE, loading.getVisibility());
        assertEquals(View.INVISIBLE, error.getVisibility());
        view.showErrView();
        assertEquals(View.INVISIBLE, loading.getVisibility());
        assertEquals(View.VISIBLE, error.getVisibility());
        // A one-element array lets the lambda count clicks, since Java lambdas capture only
        // effectively final locals.
        int[] clicks = {0};
        view.setCloseDialogViewClickListener(v -> clicks[0]++);
        view.findViewById(R.id.close_dialog_view).performClick();
        assertEquals(1, clicks[0]);
    }
}
