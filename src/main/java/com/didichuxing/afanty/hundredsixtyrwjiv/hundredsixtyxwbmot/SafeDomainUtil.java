/*
 * Groups small helpers: the device SDK level, two-decimal number and byte-size formatting, a short
 * toast, and a host allowlist check for URLs. isWebViewUrlSafe reads the WebView's current URL,
 * logs it, and passes it to isTrustedDomain, which rebuilds the host list, parses the URL and
 * compares its lowercased host against each entry. A host passes when it equals an entry or is a
 * subdomain of one.
 */
package com.didichuxing.afanty.hundredsixtyrwjiv.hundredsixtyxwbmot;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Toast;

import com.didichuxing.omega.sdk.feedback.util.SwarmUtil;

import java.math.BigDecimal;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class SafeDomainUtil {

    private static List<String> domainWhiteList;

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Going through num + "" gives BigDecimal the short decimal text, so 1.005 rounds half-up to
     * "1.01" rather than from its binary value; NaN or infinity makes the constructor throw
     * NumberFormatException.
     */
    public static String formatDouble(double num) {
        return new BigDecimal(num + "").setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * Divides in steps of 1024 and picks the first unit whose next step is below 1: 500 gives
     * "500B", 1536 gives "1.50KB", and anything from 1024 GB up stays in GB.
     */
    public static String formatSize(long size) {
        double k = size * 1.0 / (1024);
        if (k < 1) {
            return size + "B";
        }

        double m = size * 1.0 / (1024 * 1024);
        if (m < 1) {
            return formatDouble(k) + "KB";
        }

        double g = size * 1.0 / (1024 * 1024 * 1024);
        if (g < 1) {
            return formatDouble(m) + "MB";
        }
        return formatDouble(g) + "GB";
    }

    public static void showToast(String tip) {
        // Toast needs a thread with a Looper, so call this from the main thread.
        Context context = SwarmUtil.getApplication();
        Toast.makeText(context, tip, Toast.LENGTH_SHORT).show();
    }


    /**
     * Checks the URL of the page shown now, after any redirect. A null WebView, or a URL that
     * fails the host check, gives false.
     */
    public static boolean isWebViewUrlSafe(WebView webView) {
        if (webView != null) {
            String url = webView.getUrl();
            OmegaLog.info("validateUrl:" + url);
            if (isTrustedDomain(url)) {
                OmegaLog.info("validateUrl:true");
                return true;
            }
        }
        OmegaLog.info("validateUrl:false");
        return false;
    }

    /**
     * Builds a new list on each call and also stores it in the static field; entries are
     * lowercased before comparison, so their case here does not matter.
     */
    private static List<String> buildDomainWhiteList() {
        domainWhiteList = new ArrayList<>();
        domainWhiteList.add("partner-one.example");
        domainWhiteList.add("cmbchina.com");
        domainWhiteList.add("shared.bikes.example");
        domainWhiteList.add("short-link.example");
        domainWhiteList.add("rides-food.example");
        domainWhiteList.add("rides.example");
        domainWhiteList.add("rides-lift.example");
        domainWhiteList.add("rides-travel.example");
        domainWhiteList.add("rides-transit.example");
        domainWhiteList.add("rides-platform.example");
        domainWhiteList.add("rides-wallet.example");
        domainWhiteList.add("rides-auto.example");
        domainWhiteList.add("rides-commerce.example");
        domainWhiteList.add("rides-assets.example");
        domainWhiteList.add("rides-cab.example");
        domainWhiteList.add("assets.carpool.example");
        domainWhiteList.add("toll-service.example");
        domainWhiteList.add("graph.qq.com");
        domainWhiteList.add("hap.techcorp.example");
        domainWhiteList.add("quickcab.example");
        domainWhiteList.add("joint.bikes.example");
        domainWhiteList.add("joint.bikes.example");
        domainWhiteList.add("qa-shared.bikes.example");
        domainWhiteList.add("render-pre.alipay.com");
        domainWhiteList.add("render.alipay.com");
        domainWhiteList.add("research-center.example");
        domainWhiteList.add("short.rides.example");
        domainWhiteList.add("trial.techcorp.example");
        domainWhiteList.add("carpool.example");
        domainWhiteList.add("payment-hub.example");
        domainWhiteList.add("car-care.example");
        domainWhiteList.add("techcorp.example");
        domainWhiteList.add("small-app.example");
        domainWhiteList.add("shuttle-bus.example");
        domainWhiteList.add("insurance-partner.example");
        domainWhiteList.add("zmxy.com.cn");
        return domainWhiteList;
    }

    public static boolean isTrustedDomain(String domainUrl) {
        List<String> domainList = buildDomainWhiteList();
        boolean success = false;
        for (String domain : domainList) {
            try {
                URI uri = new URI(domainUrl);
                if (uri.getScheme() == null) {
                    domainUrl = "http://" + domainUrl;
                    uri = new URI(domainUrl);
                }
                String host = uri.getHost();
                // Opaque URLs such as "about:blank" have no host; throwing here sends control to
                // the catch.
                if (TextUtils.isEmpty(host)) {
                    throw new Exception("invalid url");
                }
                domain = domain.toLowerCase();
                host = host.toLowerCase();
                // The leading dot stops partial-name matches: "xrides.example" fails for the entry
                // "rides.example", while "a.rides.example" passes.
                if (host.endsWith("." + domain) || host.equals(domain)) {
                    success = true;
                    break;
                }
            } catch (Exception e) {
                // A null or unparsable URL, or one with no host, ends the loop at once with false,
                // since reparsing it for later entries would fail the same way.
                break;
            }
        }
        return success;
    }
}
