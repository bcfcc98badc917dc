/*
 * Stand-in for Google Mobile Ads' AdListener, written for this project from its callers: banner
 * load callbacks, empty unless overridden.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
