/*
 * Manages one one-time product through Google Play Billing for one Activity. The constructor
 * connects the client; once setup succeeds, it asynchronously fetches the product's details, which
 * are needed to start a purchase, and the in-app purchases the user already owns. Both the
 * owned-purchases query and any new purchase flow pass through handlePurchases, which stores the
 * list, acknowledges a purchased matching item and notifies the optional listener.
 * getSkuPurchasedState reads that stored state, so it reports UNKNOWN until the first purchase
 * list arrives.
 */
package com.prisaro.basetest.data.billing;

import android.app.Activity;
import android.widget.Toast;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class BillingManager {

    /**
     * Final status of a purchase for an item.
     */
    public enum PurchaseState {
        /**
         * Covers two cases: no purchase list received yet, or a list that holds no purchased entry
         * for sku.
         */
        UNKNOWN,
        PURCHASED,
        /**
         * Reported only when the last purchase list was empty.
         */
        NOT_PURCHASED
    };

    /**
     * Product ID used for the details query and matched against each purchase's products.
     */
    private final String sku;

    private final BillingClient billingClient;
    private final Activity activity;
    /**
     * Last purchase found in PURCHASED state for sku; it is not cleared when a later list lacks
     * it.
     */
    private Purchase skuPurchased;
    /**
     * Stays null until handlePurchases first runs; getSkuPurchasedState tells null apart from
     * empty.
     */
    private List<Purchase> purchases;
    /**
     * Set by the details callback; while it is null, startPurchase cannot launch the flow.
     */
    private ProductDetails productDetails;

    /**
     * May be set after construction; purchases handled before that are not replayed to the new
     * listener.
     */
    public void setBillingUpdatesListener(BillingUpdatesListener billingUpdatesListener) {
        this.billingUpdatesListener = billingUpdatesListener;
    }

    private BillingUpdatesListener billingUpdatesListener;

    public BillingManager(Activity activity, String sku) {
        Timber.d("Creating Billing client.");
        this.sku = sku;
        this.activity = activity;
        PurchasesUpdatedListener purchasesUpdatedListener =
                (billingResult, purchases) -> {
                    Timber.d("result=%s purchases=%s", billingResult, purchases);
                    // Receives purchases made in a launched flow. A non-OK code or a null list,
                    // such as from a canceled flow, is only logged.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                        handlePurchases(purchases);
                    }
                };
        // enablePendingPurchases lets pending purchases be returned; handlePurchases ignores them
        // unless they are in PURCHASED state.
        billingClient = BillingClient.newBuilder(activity)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();

        // Start setup. This is asynchronous and the specified listener will be called
        // once setup completes.
        // It also starts to report all the new purchases through onPurchasesUpdated() callback.
        Timber.d("Starting setup.");
        // Setup completes asynchronously, so productDetails and purchases stay null for a while
        // after construction.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                Timber.d("onBillingSetupFinished billingResult %s", billingResult);
                // The BillingClient is ready. You can query purchases here.

                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                    // Keeps the first returned product whose ID equals sku. "inapp" is the same
                    // value as BillingClient.ProductType.INAPP, which startBillingPurchaseFlow
                    // requires.
                    queryProductDetailsAsync("inapp", sku, (billingResult1, productDetailsList) -> {
                        Timber.d("onProductDetailsResponse billingResult %s", billingResult1);
                        Timber.d("onProductDetailsResponse productDetailsList %s", productDetailsList);

                        for (ProductDetails productDetails : productDetailsList) {
                            if (sku.equals(productDetails.getProductId())) {
                                BillingManager.this.productDetails = productDetails;
                                return;
                            }
                        }
                    });
                    QueryPurchasesParams purchasesParams = QueryPurchasesParams
                            .newBuilder()
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build();

                    // Returns the purchases the user already owns; a non-OK result leaves
                    // purchases null, so the state stays UNKNOWN.
                    billingClient.queryPurchasesAsync(purchasesParams, (billingResultQueryPurchases, purchases) -> {
                        if (billingResultQueryPurchases.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            handlePurchases(purchases);
                        }
                    });
                }

            }

            @Override
            public void onBillingServiceDisconnected() {
                Timber.d("onBillingServiceDisconnected");
            }
        });
    }

    public PurchaseState getSkuPurchasedState() {
        // Checked in this order: an empty list gives NOT_PURCHASED, then a stored matching
        // purchase gives PURCHASED. Anything else, including a non-empty list without sku, gives
        // UNKNOWN.
        if (purchases != null && purchases.isEmpty()) {
            return PurchaseState.NOT_PURCHASED;
        } else if (skuPurchased != null) {
            return PurchaseState.PURCHASED;
        }
        return PurchaseState.UNKNOWN;
    }

    /**
     * Builds a query for a single product and passes the listener straight through, so the caller
     * handles the response.
     */
    private void queryProductDetailsAsync(String productType, String productId, ProductDetailsResponseListener listener) {
        Timber.d("queryProductDetailsAsync productType=%s productId=%s", productType, productId);
        QueryProductDetailsParams productDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(ImmutableList.of(
                                QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId(productId)
                                        .setProductType(productType)
                                        .build()))
                        .build();

        billingClient.queryProductDetailsAsync(
                productDetailsParams,
                listener
        );
    }




    // Handle a result from querying of purchases and report an updated list to the UI.
    private void handlePurchases(List<Purchase> purchases) {
        Timber.d("purchases: %s", purchases);
        // The list is stored and passed to onPurchasesFetched before the scan, so the listener
        // sees every purchase, not only those for sku.
        this.purchases = purchases;
        if (billingUpdatesListener != null) {
            billingUpdatesListener.onPurchasesFetched(purchases);
        }
        for (Purchase purchase : purchases) {
            List<String> productsList = purchase.getProducts();
            Timber.d("purchase.getProducts() %s", purchase.getProducts());
            for (String product : productsList) {
                // Only a completed purchase whose products include sku counts; pending ones are
                // skipped.
                if (product.equals(sku) && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    // Acknowledgement runs before the purchase is stored and the listener is told;
                    // Play refunds purchases that are never acknowledged.
                    acknowledgePurchase(purchase);
                    skuPurchased = purchase;
                    if (billingUpdatesListener != null) {
                        billingUpdatesListener.onSkuPurchased(purchase);
                    }
                }
            }
        }
    }

    private void acknowledgePurchase(Purchase purchase) {
        // Purchases that are already acknowledged, as later queries return them again, are
        // skipped, so each one is acknowledged once.
        if (purchase.isAcknowledged()) {
            return;
        }
        AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();
        billingClient.acknowledgePurchase(acknowledgePurchaseParams, billingResult ->
                Timber.d("acknowledgePurchase billingResult %s", billingResult));
    }

    /**
     * Needs the details query to have finished; if called too early, it only shows a toast.
     */
    public void startPurchase() {
        if (productDetails != null) {

            startBillingPurchaseFlow(productDetails);

        } else {
            Toast.makeText(activity, "Ошибка инициализации Google PLay Billing", Toast.LENGTH_SHORT).show();
        }
    }

    private void startBillingPurchaseFlow(ProductDetails productDetails) {
        // productDetails comes only from an "inapp" query, so this check passes for every value
        // stored by this class.
        if (!BillingClient.ProductType.INAPP.equals(productDetails.getProductType())) {
            throw new RuntimeException("Invalid productType=" + productDetails.getProductType());
        }
        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
        productDetailsParamsList.add(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                        // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                        .setProductDetails(productDetails)
                        .build()
        );

        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build();

        // Launch the billing flow
        BillingResult billingResult = billingClient.launchBillingFlow(activity, billingFlowParams);
        // Only the launch result is logged here; the outcome of the purchase arrives through the
        // PurchasesUpdatedListener set in the constructor.
        Timber.d(" billingClient responseCode=%s", billingResult.getResponseCode());
    }

    /**
     * Callbacks from handlePurchases: onPurchasesFetched gets each whole list, and onSkuPurchased
     * is called for each purchased entry in it whose products include sku.
     */
    public interface BillingUpdatesListener {
        void onPurchasesFetched(List<Purchase> purchases);
        void onSkuPurchased(Purchase purchase);

    }
}
