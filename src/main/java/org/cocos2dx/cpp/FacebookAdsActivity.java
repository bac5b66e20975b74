/*
 * Base of the ad activity chain, above Cocos2dxActivity. Its lifecycle overrides only pass on to
 * the engine. onVideoAdRewarded is the hook that AdsActivity's IronSource listener calls when a
 * reward is earned.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;
import android.util.Log;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Every Facebook readiness check here returns false, so callers see no such ad ready unless a
 * subclass overrides it.
 */
public class FacebookAdsActivity extends Cocos2dxActivity {
    private final String TAG;

    {
        // Uses the class literal, so subclasses get "FacebookAdsActivity" here rather than their
        // own name.
        TAG = FacebookAdsActivity.class.getSimpleName();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Game overrides this, calls it first, and then notifies native code.
     */
    public void onVideoAdRewarded() {
        // Logged at error level; an override that skips super loses this line.
        Log.e("", "onVideoAdRewarded");
    }

    /**
     * These queries make no SDK call and keep no state; each stays a fixed answer until a subclass
     * overrides it.
     */
    public boolean LeafletShowFacebookRewardDigital() {
        return false;
    }

    public boolean LeafletShowFacebookRewardDigitalMid() {
        return false;
    }

    public boolean LeafletShowFacebookRewardDigitalLow() {
        return false;
    }

    public boolean FactoringFacebookVideoMidSubscript() {
        return false;
    }

    public boolean IceFanVideoReady() {
        return false;
    }

    public boolean isFacebookChancePastReady() {
        return false;
    }

    public boolean BatchMedial_axisFacebookAd() {
        return false;
    }

    public boolean BatchMedial_axisFacebookAdMid() {
        return false;
    }

    public boolean BatchMedial_axisFacebookAdLow() {
        return false;
    }


}
