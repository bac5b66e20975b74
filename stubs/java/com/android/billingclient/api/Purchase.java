/*
 * Stand-in for Google Play Billing's purchase record (the v1 call shape).
 */
package com.android.billingclient.api;

public class Purchase {
    private final String sku;

    /**
     * Takes the SKU itself; the library's constructor takes purchase JSON and a signature.
     */
    public Purchase(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
