/*
 * Stand-in for Google Mobile Ads' FullScreenContentCallback, written for this project from its
 * callers: full-screen ad events, empty unless overridden.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
