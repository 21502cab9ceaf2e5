// Stand-in for Google Play Billing 3.x (the Play Store service cannot be had here): only what the app calls.
// Connects at once and answers from PlayStore, which starts empty (unpaid); answers come on the main thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class BillingClient {
  public static final class SkuType {
    public static final String SUBS = "subs";
  }

  public static final class BillingResponseCode {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int ITEM_NOT_OWNED = 8;
  }

  public static final class Builder {
    private PurchasesUpdatedListener listener;

    public Builder enablePendingPurchases() {
      return this;
    }

    public Builder setListener(PurchasesUpdatedListener listener) {
      this.listener = listener;
      return this;
    }

    public BillingClient build() {
      return new BillingClient(listener);
    }
  }

  private final Handler main = new Handler(Looper.getMainLooper());
  private final PurchasesUpdatedListener listener;

  private BillingClient(PurchasesUpdatedListener listener) {
    this.listener = listener;
  }

  public static Builder newBuilder(Context context) {
    return new Builder();
  }

  public void startConnection(BillingClientStateListener stateListener) {
    main.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
  }

  /** Nothing stays open between calls. */
  public void endConnection() {
  }

  /** The app sells subscriptions only: every purchase the user holds is one. */
  public Purchase.PurchasesResult queryPurchases(String skuType) {
    return new Purchase.PurchasesResult(new ArrayList<>(PlayStore.purchases));
  }

  public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
    List<SkuDetails> found = new ArrayList<>();
    for (SkuDetails details : PlayStore.products) {
      if (params.skus.contains(details.getSku()) && params.skuType.equals(details.getType())) found.add(details);
    }
    main.post(() -> responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), found));
  }

  /** The user pays only where PlayStore holds a purchase of the product; else the flow ends unpaid. */
  public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
    for (Purchase purchase : PlayStore.purchases) {
      if (purchase.getSku().equals(params.skuDetails.getSku())) {
        List<Purchase> bought = new ArrayList<>();
        bought.add(purchase);
        main.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), bought));
        return new BillingResult(BillingResponseCode.OK);
      }
    }
    main.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null));
    return new BillingResult(BillingResponseCode.OK);
  }

  public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
    int code = BillingResponseCode.ITEM_NOT_OWNED;
    for (Purchase purchase : PlayStore.purchases) {
      if (purchase.getPurchaseToken().equals(params.purchaseToken)) code = BillingResponseCode.OK;
    }
    BillingResult result = new BillingResult(code);
    main.post(() -> responseListener.onAcknowledgePurchaseResponse(result));
  }
}
