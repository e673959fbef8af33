// Stand-in for a Hummer native component; the JS name follows HummerModules' registration order
// matched to its script order (the app ties no class to a name).
package com.didi.hummerx.comp;

import com.didi.hummer.annotation.Component;

@Component("PhotoViewer")
public class hundredsixtyappvycg {
}
