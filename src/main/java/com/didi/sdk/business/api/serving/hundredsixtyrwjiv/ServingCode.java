/*
 * Int result codes, including the negative -2, named only by their value.
 */
package com.didi.sdk.business.api.serving.hundredsixtyrwjiv;

public interface ServingCode
{

    int CODE_1 = 1;

    int CODE_2 = 2;

    int CODE_4 = 4;

    int CODE_NEG_2 = -2;

    int CODE_1025 = 1025;

    int CODE_2011 = 2011;
}
