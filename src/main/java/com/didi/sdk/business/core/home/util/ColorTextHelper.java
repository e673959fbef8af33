/*
 * Wraps TextStyleUtils to color text with DEFAULT_COLOR, which HtmlTextUtils also uses as its
 * fallback when a theme color has an invalid length.
 */
package com.didi.sdk.business.core.home.util;

import com.didi.sdk.tools.utils.TextStyleUtils;

/**
 * 设置文本的el style样式
 */
public final class ColorTextHelper {

  public static final String DEFAULT_COLOR = "#46648C";

  private ColorTextHelper() {
  }

  public static CharSequence colorText(String text) {
    return TextStyleUtils.colorize(text, DEFAULT_COLOR);
  }

}
