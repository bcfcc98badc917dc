/*
 * Stand-in for the Yandex Mobile Ads NativeAd, written for this project from its callers: a blank
 * placeholder ad without media.
 */
package com.yandex.mobile.ads.nativeads;

public class NativeAd {

    private final NativeAdAssets adAssets = new NativeAdAssets();

    NativeAd() {
    }

    public String getAdType() {
        return "placeholder";
    }

    public NativeAdAssets getAdAssets() {
        return adAssets;
    }
}
