/*
 * Stand-in for Google Play Billing (not served by any reachable registry), written for this project
 * from its callers (BillingManager). Told when the connection is set up.
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {

    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
