/*
 * Stand-in for the Yandex Mobile Ads InterstitialAdLoader, written for this project from its
 * callers: answers its listener on the main thread with a blank ad, or a failure when the ad unit
 * id is empty.
 */
package com.yandex.mobile.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;

public class InterstitialAdLoader {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private InterstitialAdLoadListener adLoadListener;

    public InterstitialAdLoader(Context context) {
    }

    public void setAdLoadListener(InterstitialAdLoadListener listener) {
        adLoadListener = listener;
    }

    public void loadAd(AdRequestConfiguration configuration) {
        String adUnitId = configuration.getAdUnitId();
        handler.post(() -> {
            InterstitialAdLoadListener listener = adLoadListener;
            if (listener == null) {
                return;
            }
            if (adUnitId == null || adUnitId.isEmpty()) {
                listener.onAdFailedToLoad(new AdRequestError(2, "Ad unit id is empty"));
            } else {
                listener.onAdLoaded(new InterstitialAd(adUnitId));
            }
        });
    }
}
