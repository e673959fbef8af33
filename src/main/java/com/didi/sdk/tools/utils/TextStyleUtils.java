/*
 * Turns text with brace markers into coloured text for text views.
 */
package com.didi.sdk.tools.utils;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public final class TextStyleUtils {

    private TextStyleUtils() {
    }

    /** Colours each "{...}" segment and drops its braces: "Fare {12}" gives "Fare 12" with "12" coloured. */
    public static CharSequence colorize(String text, String color) {
        // parseColor throws IllegalArgumentException for a colour string it cannot read, before
        // any text is handled.
        int colorInt = Color.parseColor(color);
        SpannableStringBuilder sb = new SpannableStringBuilder();
        int from = 0;
        while (true) {
            int open = text.indexOf('{', from);
            // An opening brace with no closing brace after it ends the scan, and the rest, braces
            // included, is copied plain. Braces do not nest: "{a{b}c}" colours "a{b" and leaves
            // "c}" plain.
            int close = open < 0 ? -1 : text.indexOf('}', open);
            if (close < 0) {
                sb.append(text, from, text.length());
                return sb;
            }
            sb.append(text, from, open);
            int start = sb.length();
            sb.append(text, open + 1, close);
            sb.setSpan(new ForegroundColorSpan(colorInt), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            from = close + 1;
        }
    }
}
