// Stand-in for the Apollo remote-toggle SDK: lookups under the shipped names, over the same local store (Apollo).
package com.didichuxing.apollo.sdk;

public final class hundredsixtyrwjiv_2 {

    private hundredsixtyrwjiv_2() {
    }

    public static hundredsixtyappvycg hundredsixtyrwjiv(String name) {
        return Apollo.getToggle(name, false);
    }

    public static hundredsixtyappvycg hundredsixtyrwjiv(String name, boolean defaultValue) {
        return Apollo.getToggle(name, defaultValue);
    }
}
