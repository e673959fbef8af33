/*
 * Three int mode values, 0 to 2, named by their number.
 */
package com.didi.sdk.business.api.serving.hundredsixtyrwjiv;

public interface ServingMode {

    int MODE_ZERO = 0;

    int MODE_ONE = 1;

    int MODE_TWO = 2;

}
