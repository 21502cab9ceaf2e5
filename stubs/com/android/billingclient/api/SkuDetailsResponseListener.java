// Stand-in for Google Play Billing 3.x (the Play Store service cannot be had here): only what the app calls.
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
  void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
