/*
 * Defines the single-bit order flag values 1, 2 and 4 and a separate constant 1025.
 */
package com.didi.sdk.business.core.home.util;

/**
 * 订单状态常量
 */
public interface OrderFlags {

  int flagOne = 1;
  int flagTwo = 1 << 1;

  int flagFour = 1 << 2;
  int flagBit1025 = 1025;

}
