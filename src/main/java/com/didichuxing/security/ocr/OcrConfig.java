/*
 * A plain holder read through OcrSession.getConfig; unset fields are 0 and null.
 */
package com.didichuxing.security.ocr;

/** What a capture session recognises: algoType 13, 14 and 15 are seats, others a card named by cardImgDesc. */
public class OcrConfig {
    public int algoType;
    public String cardImgDesc;
}
