/*
 * Stand-in for Google Play Billing (not served by any reachable registry), written for this project
 * from its callers (BillingManager). It answers unpaid: the connection is set up, the asked products are
 * described, no purchase is owned and the purchase flow ends cancelled, all answered on the main
 * looper. It never reports a purchase by itself; only the test seam below can make it.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {

    /**
     * Test seam, for code among the tests only; the app never sets it. Null (the default) keeps the
     * store unpaid. A test sets it to a product id to make the store act as if that product is
     * bought: purchase queries then report it owned and a purchase flow for it ends bought. Tests
     * set it back to null.
     */
    public static volatile String purchasedProductForTests;

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
    }

    private final PurchasesUpdatedListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        mainHandler.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener detailsListener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            details.add(new ProductDetails(product.productId, product.productType));
        }
        mainHandler.post(() -> detailsListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), details));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener purchasesListener) {
        String owned = purchasedProductForTests;
        List<Purchase> purchases = owned == null ? new ArrayList<>() : Collections.singletonList(new Purchase(owned));
        mainHandler.post(() -> purchasesListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), purchases));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String asked = params.productDetailsParamsList.get(0).productDetails.getProductId();
        boolean bought = asked.equals(purchasedProductForTests);
        mainHandler.post(() -> listener.onPurchasesUpdated(
                new BillingResult(bought ? BillingResponseCode.OK : BillingResponseCode.USER_CANCELED),
                bought ? Collections.singletonList(new Purchase(asked)) : null));
        return new BillingResult(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener ackListener) {
        mainHandler.post(() -> ackListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK)));
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
