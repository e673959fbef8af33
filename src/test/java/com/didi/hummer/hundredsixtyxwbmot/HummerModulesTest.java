/*
 * Checks that HummerModules.register fills a HummerContext with fourteen component objects of
 * distinct classes and stores SCRIPT under hummerx.js, creating new components on every call.
 */
package com.didi.hummer.hundredsixtyxwbmot;

import static org.junit.Assert.*;

import com.didi.hummer.context.HummerContext;

import org.junit.Test;

public class HummerModulesTest {

    @Test
    public void registerPutsEveryComponentAndTheScriptIntoTheContext() {
        HummerContext first = new HummerContext();
        HummerContext second = new HummerContext();
        HummerModules.register(first);
        HummerModules.register(second);
        assertEquals(14, first.components.stream().map(Object::getClass).distinct().count());
        assertEquals(14, first.components.size());
        assertSame(HummerModules.SCRIPT, first.scripts.get("hummerx.js"));
        // Comparing index by index shows the second context got its own objects, none shared with
        // the first.
        for (int i = 0; i < 14; i++) {
            assertNotSame(first.components.get(i), second.components.get(i));
        }
    }
}
