/*
 * Builds a URL by appending name=value query pairs to a base string kept in one mutable field.
 * Each appendParam call adds the separator and then the pair, optionally URL-encoded, and returns
 * the same builder so calls can chain. getUrl reads the current string.
 */
package com.didi.sdk.business.core.home.util;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class UrlBuilder {

    private String url;

    public UrlBuilder(String baseUrl){
        url = baseUrl;
    }

    public UrlBuilder appendParam(String paramName, String paramValue) {
        return appendParam(paramName, paramValue, false);
    }

    public UrlBuilder appendParam(String paramName, String paramValue, boolean needEncode){
        // A null or empty name or value skips the pair entirely, with no separator added.
        if (!TextUtils.isEmpty(paramName) && !TextUtils.isEmpty(paramValue)){
            appendSeparator();
            appendParamValue(paramName,paramValue,needEncode);
        }
        return this;
    }

    public String getUrl(){
         return url;
    }

    private void appendSeparator(){
        // An empty base gets no separator, so "" plus a=1 yields "a=1". A trailing ? or & is
        // reused; otherwise ? starts the query and & joins later pairs, so "/p" then a=1 and b=2
        // gives "/p?a=1&b=2".
        if(TextUtils.isEmpty(url)) return;
        if(url.endsWith("?") || url.endsWith("&")) return;
        if (!url.contains("?")) {
            url += "?";
        }else {
            url += "&";
        }
    }

    private void appendParamValue(String paramName,String paramValue,boolean needEncode){
        url = url.concat(paramName).concat("=");
        if (needEncode) {
            String encoded;
            try {
                encoded = URLEncoder.encode(paramValue, "UTF-8");
            } catch (UnsupportedEncodingException e) {
               // Reached only if UTF-8 is reported unsupported; this overload uses the platform
               // default charset.
               encoded = URLEncoder.encode(paramValue);
            }

            // URLEncoder encodes spaces as '+', replace them with %20
            if (!TextUtils.isEmpty(encoded)) {
                // A literal + in the input is already encoded as %2B, so only spaces turn into %20
                // here, e.g. "a b" gives "a%20b".
                encoded = encoded.replaceAll("\\+", "%20");
            }
            url += encoded;
        }else {
            url += paramValue;
        }

    }

    /**
     * Returns the text after the last ?, so "p?x=1?y=2" gives "y=2". Text without ?, or of length
     * at most 1, gives null, and so does "p?" because split drops trailing empty parts.
     */
    private static String lastQueryPart(String src) {
        String dst = src.trim();
        String[] parts = dst.split("[?]");
        if (dst.length() <= 1 || parts.length <= 1) {
            return null;
        } else {
            int i = 1;
            String lastQ = null;
            while (i < parts.length) {
                lastQ = parts[i];
                i++;
            }
            return lastQ;
        }
    }

}
