/*
 * Stand-in for the Yandex Mobile Ads NativeAdMedia, written for this project from its callers:
 * the media's width to height ratio (the stand-in's placeholder ads carry no media).
 */
package com.yandex.mobile.ads.nativeads;

public interface NativeAdMedia {
    float getAspectRatio();
}
