// Stand-in for Google Play Billing 3.x (the Play Store service cannot be had here): only what the app calls.
// What the Play Store holds for this device: the products on sale and the user's purchases.
// Both start empty, so the app sees no subscription; only a test's own call adds to them.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class PlayStore {
  public static final List<SkuDetails> products = new ArrayList<>();
  public static final List<Purchase> purchases = new ArrayList<>();

  private PlayStore() {
  }
}
