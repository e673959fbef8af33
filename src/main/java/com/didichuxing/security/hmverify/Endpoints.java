/*
 * Holds the captcha page address that preload loads, plus an empty URL constant.
 */
package com.didichuxing.security.hmverify;

public class Endpoints {

    public static final String CAPTCHA_URL = "https://captcha-web.example/captcha";

    public static final String EMPTY_URL = "";
}
