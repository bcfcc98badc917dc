/*
 * Stand-in for Google Play Billing (not served by any reachable registry), written for this project
 * from its callers (BillingManager). The outcome of a billing call.
 */
package com.android.billingclient.api;

public final class BillingResult {

    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }

    @Override
    public String toString() {
        return "BillingResult{responseCode=" + responseCode + "}";
    }
}
