/*
 * Stand-in for the Yandex Mobile Ads NativeAdAssets, written for this project from its callers:
 * the blank placeholder ad has no media.
 */
package com.yandex.mobile.ads.nativeads;

public class NativeAdAssets {

    NativeAdAssets() {
    }

    public NativeAdMedia getMedia() {
        return null;
    }
}
