// Stand-in for the Apollo remote-toggle SDK: the toggle contract under its shipped names.
package com.didichuxing.apollo.sdk;

public interface hundredsixtyappvycg {

    boolean hundredsixtyljdtarwzb();

    Experiment hundredsixtymwdmxjva();
}
