/*
 * Stand-in for Google Mobile Ads' AdRequest, written for this project from its callers. The
 * stand-in serves only placeholder ads, so every device counts as a test device.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class AdRequest {

    private AdRequest() {
    }

    public boolean isTestDevice(Context context) {
        return true;
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
