/*
 * Turns plain strings that mark highlighted spans with { and } into HTML markup and styled text.
 * The helpers swap each brace for opening or closing font, strong, or bold/small tags and each
 * newline for <br>, then Html.fromHtml parses the markup. Theme variants read the primary color
 * from ThemeConfig and pass it through normalizeColor first. Blank input, as judged by
 * isBlankText, is returned unchanged rather than parsed.
 */
package com.didi.sdk.business.core.home.util;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;

import com.didi.sdk.business.api.ApiLogger;
import com.didi.sdk.business.api.ThemeConfig;

import java.util.List;

public final class HtmlTextUtils {
    private static final String placeholderOpen = "{";
    private static final String placeholderClose = "}";
    private static final String boldOpenTag = "<b>";
    private static final String boldCloseTag = "</b>";
    private static final String boldToSmallTag = "</b><small><small><small>";
    private static final String smallToBoldTag = "</small></small></small><b>";

    private HtmlTextUtils() {
    }

    /**
     * True for null, for whitespace-only text, and for the exact string "null"; " null " with
     * spaces is not blank because that last check is untrimmed.
     */
    public static boolean isBlankText(final String text) {
        return text == null || text.trim().length() <= 0 || "null".equals(text);
    }

    public static String getText(Context context, int stringId) {
        return context.getString(stringId);
    }

    public static String getFormattedString(Context context, int resId,
                                            Object... args) {
        return context.getString(resId, args);
    }

    /**
     * Equal when both references match or equals agrees. When only one side is null, the other
     * side's equals(null) returns false, so two nulls are the only null match.
     */
    public static boolean isSameString(String str1, String str2) {
        if (str1 == str2) {
            return true;
        }

        if (str1 != null)
            return str1.equals(str2);

        return str2.equals(str1);
    }


    /**
     * Every { becomes an opening font tag in the normalized theme color and every } a closing tag,
     * so "Pay {5} now" gives "Pay <font color='#RRGGBB'>5</font> now".
     */
    public static String toThemeColorHtml(final String source) {
        String htmlColor = source;
        if (!isBlankText(source)) {
            final String dst = htmlColor.replace(placeholderOpen, "<font color='"
                    + normalizeColor(ThemeConfig.getInstance().getPrimaryColor())
                    + "'>");
            htmlColor = dst.replace(placeholderClose, "</font>").replace("\n", "<br>");
        }
        return htmlColor;
    }

    private static String toColorHtml(final String source,
                                      final String fontColor) {
        String htmlColor = source;
        if (!isBlankText(source)) {
            final String dst = htmlColor.replace(placeholderOpen, "<font color='"
                    + fontColor + "'>");
            htmlColor = dst.replace(placeholderClose, "</font>").replace("\n", "<br>");
        }
        return htmlColor;
    }

    private static String toBoldColorHtml(final String source,
                                          final String fontColor) {
        String htmlColor = source;
        if (!isBlankText(source)) {
            final String dst = htmlColor.replace(placeholderOpen, "<strong><font color='"
                    + fontColor + "'>");
            htmlColor = dst.replace(placeholderClose, "</font></strong>").replace("\n", "<br>");
        }
        return htmlColor;
    }

    public static CharSequence toHtmlText(String text, String fontColor) {
        return toHtmlText(text, fontColor, false);
    }

    /**
     * Blank text is handed back unparsed; otherwise isBold picks the strong-wrapped markup before
     * Html.fromHtml builds the styled text.
     */
    public static CharSequence toHtmlText(String text, String fontColor, boolean isBold) {
        CharSequence htmlColor = text;
        if (!isBlankText(text)) {
            if (isBold) return Html.fromHtml(toBoldColorHtml(text, fontColor));
            htmlColor = Html.fromHtml(toColorHtml(text, fontColor));
        }
        return htmlColor;
    }


    public static CharSequence toThemeHtml(String text) {
        return toHtmlText(text, normalizeColor(ThemeConfig.getInstance().getPrimaryColor()));
    }

    public static CharSequence toThemeHtml(String text, boolean isBold) {
        return toHtmlText(text, normalizeColor(ThemeConfig.getInstance().getPrimaryColor()), isBold);
    }

    // Drops the alpha part of a #AARRGGBB color; anything else than #RRGGBB falls back to the default color
    private static String normalizeColor(String inColor) {
        // Only lengths 7 to 9 pass this check. At length 9 the two characters after # are removed,
        // so "#80112233" gives "#112233", while length 8 falls through to the default color.
        if (inColor.length() > 9 || inColor.length() < 7) {
            ApiLogger.getInstance().logError("不合法的十六进制颜色值");
            return ColorTextHelper.DEFAULT_COLOR;
        } else if (inColor.length() == 9) {
            String target = inColor.substring(1, 3);
            return inColor.replaceFirst(target, "");
        } else if (inColor.length() == 7) {
            return inColor;
        } else {
            return ColorTextHelper.DEFAULT_COLOR;
        }
    }

    public static CharSequence toBoldHtml(final String source) {
        CharSequence htmlText = source;
        if (!isBlankText(source)) {
            htmlText = Html.fromHtml(toBoldMarkup(source));
        }
        return htmlText;
    }

    /**
     * Wraps the whole text in <b> and turns each brace span into triple-small text outside the
     * bold, so "12{km}" gives "<b>12</b><small><small><small>km</small></small></small><b></b>".
     */
    public static String toBoldMarkup(final String source) {
        String dst = source;
        if (!isBlankText(source)) {
            dst = boldOpenTag + source + boldCloseTag;
            dst = dst.replace(placeholderOpen, boldToSmallTag);
            dst = dst.replace(placeholderClose, smallToBoldTag);
        }
        return dst;
    }

    public static boolean isNotEmpty(List list) {
        boolean notEmpty = false;
        if (null != list && list.size() != 0) {
            notEmpty = true;
        }
        return notEmpty;
    }

    /**
     * 根据{}位置分割。
     */
    public static String[] splitAtPlaceholder(String content) {
        // Null or empty content yields null instead of an array.
        if (TextUtils.isEmpty(content)) return null;
        String[] sptForHtml = new String[2];
        int leftPos = content.indexOf("{");
        int rightPos = content.indexOf("}");
        // With a { before the first }, the array holds the text before { and the text between the
        // braces, so "Fee {10} km" gives ["Fee ", "10"] and drops " km".
        if (leftPos != -1 && rightPos != -1 && leftPos < rightPos) {
            sptForHtml[0] = content.substring(0, leftPos);
            sptForHtml[1] = content.substring(leftPos + 1, rightPos);

        } else {
            try {
                // Without a usable brace pair the first two characters are split off, so "abc"
                // gives ["ab", "c"]. A one-character string makes substring throw, and the catch
                // then returns [content, null].
                sptForHtml[0] = content.substring(0, 2);
                sptForHtml[1] = content.substring(2, content.length());
            } catch (Exception e) {
                sptForHtml[0] = content;
                sptForHtml[1] = null;
            }
        }
        return sptForHtml;
    }
}
