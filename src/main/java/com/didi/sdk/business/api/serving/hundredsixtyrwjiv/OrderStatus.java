/*
 * Order status values as int constants, named only by their number; 2011 also appears in
 * ServingCode.
 */
package com.didi.sdk.business.api.serving.hundredsixtyrwjiv;

public interface OrderStatus
{

    int STATUS_1 = 1;

    int STATUS_2 = 2;

    int STATUS_4 = 4;

    int STATUS_5 = 5;

    int STATUS_7 = 7;

    int STATUS_8 = 8;

    int STATUS_11 = 11;

    int STATUS_12 = 12;

    int STATUS_2011 = 2011;

}
