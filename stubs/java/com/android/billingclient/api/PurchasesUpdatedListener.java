/*
 * Stand-in for Google Play Billing's purchase listener (the v1 call shape).
 */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(int responseCode, List<Purchase> purchases);
}
