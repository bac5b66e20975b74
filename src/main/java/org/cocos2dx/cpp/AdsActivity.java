/*
 * Connects the game's ad and purchase requests to IronSource, AdMob and Play Billing. onCreate
 * registers the IronSource reward listener, starts IronSource with its app key and builds the
 * billing client; the public methods then check readiness or show ads. The AdMob interstitial
 * takes two steps that share mInterstitialAd, so loadAdmobAds must run and its load must finish
 * before showAdmobInterstitial can show anything. Purchases go out as item<n> SKUs and come back
 * through onPurchasesUpdated, which turns each one into a Game.ByBuyItem call. Rewards reach the
 * game through onVideoAdRewarded.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import java.util.List;

/**
 * Ads and purchases for Game: IronSource rewarded video, offerwall and interstitial, an AdMob
 * interstitial, and in-app items through the billing client.
 */
public class AdsActivity extends TTAdsActivity implements PurchasesUpdatedListener {

    /**
     * Built once in onCreate with this activity as its listener, so buyItem needs onCreate to have
     * run first.
     */
    private BillingClient billingClient;

    // the loaded AdMob interstitial; null until loaded and again once shown
    private InterstitialAd mInterstitialAd = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IronSource.setRewardedVideoListener(new RewardedVideoListener() {
            @Override
            public void onRewardedVideoAdRewarded(Placement placement) {
                onVideoAdRewarded();
            }
        });
        IronSource.init(this, AppConfig.ironSourceAppKey);

        billingClient = BillingClient.newBuilder(this).setListener(this).build();
    }

    public boolean isRewardedVideoReady() {
        return IronSource.isRewardedVideoAvailable();
    }

    public boolean isOfferwallReady() {
        return IronSource.isOfferwallAvailable();
    }

    public void showRewardedVideo() {
        // When no video is ready nothing happens and the caller is not told, so callers check
        // isRewardedVideoReady to know.
        if (isRewardedVideoReady()) {
            IronSource.showRewardedVideo();
        }
    }

    /**
     * Message 3: the IronSource interstitial, unless no-ads was bought.
     */
    public void showIronSourceInterstitial() {
        if (!AppConfig.noAds && IronSource.isInterstitialReady()) {
            IronSource.showInterstitial();
        }
    }

    public void loadAdmobAds() {
        // Returns while an ad is held, so repeated calls keep at most one ad. Once
        // showAdmobInterstitial clears the field, the next call loads a fresh ad.
        if (mInterstitialAd != null) {
            return;
        }
        InterstitialAd.load(this, AppConfig.interstitialAdUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
            }
        });
    }

    /**
     * Message 9: the AdMob interstitial, unless no-ads was bought. A shown ad is dropped.
     */
    public void showAdmobInterstitial() {
        if (AppConfig.noAds || mInterstitialAd == null) {
            return;
        }
        mInterstitialAd.show(this);
        // Cleared right after show, so each loaded ad shows only once and a second call does
        // nothing until loadAdmobAds loads another.
        mInterstitialAd = null;
    }

    // message 7: the game shows its own big ad
    public void showMore() {
        Game.notifyShowOurBigAd(0);
    }

    public void buyItem(int itemId) {
        // For itemId 3 the SKU is item3; onPurchasesUpdated cuts the item prefix off to get 3
        // back.
        BillingFlowParams params = BillingFlowParams.newBuilder()
                .setSku("item" + itemId)
                .setType(BillingClient.SkuType.INAPP)
                .build();
        billingClient.launchBillingFlow(this, params);
    }

    /**
     * Each bought item<n> reaches the game as ByBuyItem(n); other answers tell the game nothing.
     */
    @Override
    public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
        if (responseCode != BillingClient.BillingResponse.OK || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            // A SKU that is not item followed by digits would make parseInt throw
            // NumberFormatException here.
            Game.ByBuyItem(Integer.parseInt(purchase.getSku().substring("item".length())));
        }
    }
}
