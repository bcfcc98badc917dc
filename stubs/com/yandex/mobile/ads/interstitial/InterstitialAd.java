/*
 * Stand-in for the Yandex Mobile Ads InterstitialAd, written for this project from its callers: a
 * blank ad that, when shown, reports shown and then dismissed on the main thread.
 */
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private InterstitialAdEventListener adEventListener;

    InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getInfo() {
        return "stand-in interstitial for " + adUnitId;
    }

    public void setAdEventListener(InterstitialAdEventListener listener) {
        adEventListener = listener;
    }

    public void show(Activity activity) {
        InterstitialAdEventListener listener = adEventListener;
        if (listener == null) {
            return;
        }
        handler.post(() -> {
            listener.onAdShown();
            listener.onAdDismissed();
        });
    }
}
