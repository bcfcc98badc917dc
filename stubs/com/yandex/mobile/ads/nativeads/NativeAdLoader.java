/*
 * Stand-in for the Yandex Mobile Ads NativeAdLoader, written for this project from its callers:
 * answers its listener on the main thread with a blank placeholder ad, or a failure when the ad
 * unit id is empty.
 */
package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdRequestError;

public class NativeAdLoader {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private NativeAdLoadListener nativeAdLoadListener;

    public NativeAdLoader(Context context) {
    }

    public void setNativeAdLoadListener(NativeAdLoadListener listener) {
        nativeAdLoadListener = listener;
    }

    public void loadAd(NativeAdRequestConfiguration configuration) {
        String adUnitId = configuration.getAdUnitId();
        handler.post(() -> {
            NativeAdLoadListener listener = nativeAdLoadListener;
            if (listener == null) {
                return;
            }
            if (adUnitId == null || adUnitId.isEmpty()) {
                listener.onAdFailedToLoad(new AdRequestError(2, "Ad unit id is empty"));
            } else {
                listener.onAdLoaded(new NativeAd());
            }
        });
    }
}
