/*
 * Stand-in for Google Mobile Ads' InterstitialAdLoadCallback, written for this project from its
 * callers: interstitial load results, empty unless overridden.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {

    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
