package org.cocos2dx.cpp;

import android.os.Bundle;

/**
 * Activity layer over restaurant_daytime. Its ad hooks have empty bodies, so calling them has no
 * effect.
 */
public class low_pepper extends restaurant_daytime {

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
    public void SafeTTRewardAd() {
        loadRewardVideoAd();
    }

    public void ButTTExpressAd() {
    }

    private void loadRewardVideoAd() {
    }

    void LoadTTInAd() {
    }

    public void showHealthilyAd() {
    }

    public void showTTExpressCli() {
    }

    public void loadDeafScreenVideoTiger() {
    }

}
