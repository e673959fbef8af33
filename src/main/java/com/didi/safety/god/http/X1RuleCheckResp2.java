/*
 * title and body start as empty strings, not null, when an instance is constructed.
 */
package com.didi.safety.god.http;

/** Reply of the X1 rule check: the text to show on a failure (body is HTML) and the rent-car page. */
public class X1RuleCheckResp2 {
    public String title = "";
    public String body = "";
    public String rentCarUrl;
}
