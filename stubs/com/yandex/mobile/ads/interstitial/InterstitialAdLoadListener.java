/*
 * Stand-in for the Yandex Mobile Ads InterstitialAdLoadListener, written for this project from
 * its callers: the result of an interstitial load.
 */
package com.yandex.mobile.ads.interstitial;

import com.yandex.mobile.ads.common.AdRequestError;

public interface InterstitialAdLoadListener {
    void onAdLoaded(InterstitialAd interstitialAd);

    void onAdFailedToLoad(AdRequestError adRequestError);
}
