// Stand-in for Google Play Billing 3.x (the Play Store service cannot be had here): only what the app calls.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
  void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
