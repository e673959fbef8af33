// Stand-in for a Hummer native component of the app's bundle; HummerContext only keeps it.
package com.didi.hummerx.comp;

public class hundredsixtyappvycg {
}
