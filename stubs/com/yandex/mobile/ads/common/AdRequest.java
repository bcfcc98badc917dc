/*
 * Stand-in for the Yandex Mobile Ads AdRequest, written for this project from its callers: an
 * empty request built by its Builder.
 */
package com.yandex.mobile.ads.common;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
