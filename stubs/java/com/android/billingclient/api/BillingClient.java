/*
 * Stand-in for Google Play Billing (the v1 call shape). No store is reached: a purchase flow
 * answers unpaid (USER_CANCELED) unless a test's own call set it paid; the answer reaches the
 * listener through the main looper.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

public class BillingClient {

    public @interface BillingResponse {
        int OK = 0;
        int USER_CANCELED = 1;
    }

    public @interface SkuType {
        String INAPP = "inapp";
    }

    private static boolean paid = false;

    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    // For tests only: whether the purchase flows from now on are paid.
    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    /**
     * Ignores the context, which the library needs to reach the store.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    /**
     * Answers without startConnection; the library returns SERVICE_DISCONNECTED when the client is
     * not connected.
     */
    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        boolean isPaid = paid;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (isPaid) {
                listener.onPurchasesUpdated(BillingResponse.OK,
                        Collections.singletonList(new Purchase(params.getSku())));
            } else {
                listener.onPurchasesUpdated(BillingResponse.USER_CANCELED, null);
            }
        });
        return BillingResponse.OK;
    }
}
