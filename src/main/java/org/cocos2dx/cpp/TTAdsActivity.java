/*
 * Middle layer between FacebookAdsActivity and AdsActivity; its onCreate and onDestroy only call
 * super, so setup order is the parent's.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;

/**
 * Activity layer over FacebookAdsActivity. Its ad hooks have empty bodies, so calling them has no
 * effect.
 */
public class TTAdsActivity extends FacebookAdsActivity {

    /**
     * Public and separate from FacebookAdsActivity's private TAG; AppOpenAdTest counts the "Can
     * not show ad." refusals logged under this same tag.
     */
    public String TAG = "fff";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void showFullScreenVideoAd() {
    }

    /**
     * Forwards to the private loader, which has an empty body.
     */
    public void loadTTRewardAd() {
        loadRewardVideoAd();
    }

    public void loadTTExpressAd() {
    }

    private void loadRewardVideoAd() {
    }

    void LoadTTInAd() {
    }

    public void showHealthilyAd() {
    }

    public void showTTExpressCli() {
    }

    public void loadFullScreenVideoAd() {
    }

}
