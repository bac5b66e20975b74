/*
 * Stand-in for the AdMob SDK's app-open ad: every load is filled.
 */
package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class AppOpenAd extends FullScreenAd {

    public abstract static class AppOpenAdLoadCallback {
        public abstract void onAdLoaded(AppOpenAd ad);
    }

    public static void load(Context context, String adUnitId, AdRequest request, int orientation,
                            AppOpenAdLoadCallback callback) {
        // Ignores the ad unit and never reports a failed load, unlike the SDK.
        answerLater(() -> callback.onAdLoaded(new AppOpenAd()));
    }
}
