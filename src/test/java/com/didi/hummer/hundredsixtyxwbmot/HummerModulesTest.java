package com.didi.hummer.hundredsixtyxwbmot;

import static org.junit.Assert.*;

import com.didi.hummer.context.HummerContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class HummerModulesTest {

    @Test
    public void registerPutsEveryScriptComponentAndTheScriptIntoTheContext() {
        HummerContext first = new HummerContext();
        HummerContext second = new HummerContext();
        HummerModules.register(first);
        HummerModules.register(second);
        List<String> jsNames = new ArrayList<>();
        Matcher m = Pattern.compile("__GLOBAL__\\.(\\w+) =").matcher(HummerModules.SCRIPT);
        while (m.find()) {
            jsNames.add(m.group(1));
        }
        assertEquals(14, jsNames.size());
        assertEquals(jsNames, new ArrayList<>(first.getComponents().keySet()));
        assertSame(HummerModules.SCRIPT, first.getScript("hummerx.js"));
        for (String name : jsNames) {
            assertNotSame(first.getComponents().get(name), second.getComponents().get(name));
        }
    }
}
