/*
 * Pairs a Bitmap image with a String of text as one result.
 */
package com.didi.cardscan.result;

import android.graphics.Bitmap;

public class CardScanResult {
    public Bitmap image;
    public String text;
}
