/*
 * Stand-in for the Yandex Mobile Ads AdRequestError, written for this project from its callers:
 * why an ad load failed.
 */
package com.yandex.mobile.ads.common;

public class AdRequestError {

    private final int code;
    private final String description;

    public AdRequestError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "AdRequestError(" + code + ", " + description + ")";
    }
}
