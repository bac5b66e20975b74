/*
 * Stand-in for what the AdMob SDK's full-screen ads (app-open, interstitial) share: a load
 * answers later through the main looper, as the SDK's does; show reports shown, then dismissed.
 */
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public abstract class FullScreenAd {
    // how long a load takes before it answers
    public static final long LOAD_MILLIS = 1000;

    private FullScreenContentCallback callback;

    protected static void answerLater(Runnable answer) {
        new Handler(Looper.getMainLooper()).postDelayed(answer, LOAD_MILLIS);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        Log.i("AdMob", getClass().getSimpleName() + " shown");
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            // Dismisses on the next main-looper turn, where the SDK waits for the user to close
            // the ad.
            new Handler(Looper.getMainLooper()).post(callback::onAdDismissedFullScreenContent);
        }
    }
}
