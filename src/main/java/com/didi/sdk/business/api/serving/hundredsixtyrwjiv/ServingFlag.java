/*
 * Three int flag values, 0 to 2, named by their number.
 */
package com.didi.sdk.business.api.serving.hundredsixtyrwjiv;

public interface ServingFlag {

    int FLAG_ZERO = 0;

    int FLAG_ONE = 1;

    int FLAG_TWO = 2;

}
