/*
 * Stand-in for Google Play Billing (not served by any reachable registry), written for this project
 * from its callers (BillingManager). Told the outcome of an acknowledgement.
 */
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {

    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
