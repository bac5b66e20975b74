/*
 * Stand-in for the IronSource ad SDK: a network that fills every request. Rewarded video and
 * offerwall are available once init ran; loadInterstitial makes one ready and showInterstitial
 * uses it; a shown rewarded video reports its reward to the listener on the main thread.
 */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class IronSource {
    private static final String TAG = "IronSource";
    private static RewardedVideoListener rewardedVideoListener;
    private static boolean initialized;
    private static boolean interstitialReady;

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void init(Activity activity, String appKey) {
        initialized = true;
        Log.i(TAG, "init " + appKey);
    }

    public static boolean isRewardedVideoAvailable() {
        return initialized;
    }

    public static boolean isOfferwallAvailable() {
        return initialized;
    }

    public static void showRewardedVideo() {
        Log.i(TAG, "showRewardedVideo");
        new Handler(Looper.getMainLooper()).post(
                () -> rewardedVideoListener.onRewardedVideoAdRewarded(new Placement()));
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void loadInterstitial() {
        interstitialReady = initialized;
    }

    public static void showInterstitial() {
        if (interstitialReady) {
            interstitialReady = false;
            Log.i(TAG, "showInterstitial");
        }
    }
}
