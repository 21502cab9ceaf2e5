// Stand-in for Google Play Billing 3.x (the Play Store service cannot be had here): only what the app calls.
// Read from the store's JSON, as the real class is: productId, packageName, purchaseToken.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public final class Purchase {
  public static final class PurchasesResult {
    private final List<Purchase> purchasesList;

    PurchasesResult(List<Purchase> purchasesList) {
      this.purchasesList = purchasesList;
    }

    public List<Purchase> getPurchasesList() {
      return purchasesList;
    }
  }

  private final JSONObject json;

  public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
    json = new JSONObject(jsonPurchaseInfo);
  }

  public String getSku() {
    return json.optString("productId");
  }

  public String getPackageName() {
    return json.optString("packageName");
  }

  public String getPurchaseToken() {
    return json.optString("purchaseToken");
  }
}
