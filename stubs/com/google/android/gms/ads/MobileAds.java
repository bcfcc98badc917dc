/*
 * Stand-in for Google Mobile Ads' MobileAds, written for this project from its callers: keeps the
 * global request configuration.
 */
package com.google.android.gms.ads;

public class MobileAds {

    private static RequestConfiguration requestConfiguration;

    private MobileAds() {
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
