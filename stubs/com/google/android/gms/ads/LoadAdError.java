/*
 * Stand-in for Google Mobile Ads' LoadAdError, written for this project from its callers: the
 * error a failed ad load reports.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
