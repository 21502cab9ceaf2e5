// Stand-in for Google Play Billing 3.x (the Play Store service cannot be had here): only what the app calls.
// Read from the store's JSON, as the real class is: productId, type, price.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class SkuDetails {
  private final JSONObject json;

  public SkuDetails(String jsonSkuDetails) throws JSONException {
    json = new JSONObject(jsonSkuDetails);
  }

  public String getSku() {
    return json.optString("productId");
  }

  String getType() {
    return json.optString("type");
  }

  public String getPrice() {
    return json.optString("price");
  }
}
