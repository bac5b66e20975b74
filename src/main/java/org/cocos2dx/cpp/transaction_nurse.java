package org.cocos2dx.cpp;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class transaction_nurse implements LifecycleObserver, Application.ActivityLifecycleCallbacks{
	private static final String LOG_TAG = "fff";
	private final MyApplication myApplication;

	private static final String AD_UNIT_ID = AppConfig.appOpenAdUnitId;
	private Activity currentActivity;
	private AppOpenAd appOpenAd = null;
	private AppOpenAd.AppOpenAdLoadCallback loadCallback;
	private static boolean isShowingAd = false;
	private long loadTime = 0;
	private long startTime = 0;

	public transaction_nurse(MyApplication myApplication) {
		this.myApplication = myApplication;
		this.myApplication.registerActivityLifecycleCallbacks(this);
		ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
	}

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
	public void onStart() {
		CJni.ba_TaxiDeduction  = this;
    	showAdIfAvailable();
		// startTime is written after the show attempt, and the load callback that reads it runs
		// later.
		startTime = new Date().getTime();
		Log.e(LOG_TAG,"onStart");
	}

	/*
	 * Whether less than the given number of seconds has passed since the app was last started.
	 */
	private boolean wasStartTimeLessThan(float seconds) {
		//before run to this method,need set startTime = new Date().getTime();
		long dateDifference = new Date().getTime() - startTime;
		Log.e(LOG_TAG,"#############dateDifference = "+dateDifference);
		// 2.1 seconds gives a 2100 ms limit.
		return dateDifference < (1000 * seconds);
	}

	public void loadAd() {
		if (isAdAvailable()) {
			return; // if already load ad,we can show it next time
		}
		loadCallback =
				new AppOpenAd.AppOpenAdLoadCallback() {
			@Override
			public void onAdLoaded(AppOpenAd ad) {
				transaction_nurse.this.appOpenAd = ad;
				transaction_nurse.this.loadTime = new Date().getTime();
				Log.e(LOG_TAG,"#############loadAd ad loaded");

				// startTime is set in onStart, so this asks whether loading finished within 2100 ms
				// of the app coming to the foreground.
				if(wasStartTimeLessThan(2.1f)){
					showAdIfAvailable();
					CJni.ba_GeographyAdSell = 1;
					Log.e(LOG_TAG,"#####1 ba_GeographyAdSell ="+CJni.ba_GeographyAdSell);
				}
				CJni.ba_FossilActionReady = 1;

				Log.e(LOG_TAG,"#####1 ba_FossilActionReady ="+CJni.ba_FossilActionReady);

			}
		};

		int orientation = 2;

		AppOpenAd.load(myApplication, AD_UNIT_ID, getAdRequest(), orientation, loadCallback);
	}

	private AdRequest getAdRequest() {
		return new AdRequest.Builder().build();
	}

	private boolean wasLoadTimeLessThanNHoursAgo(long hours) {
		long dateDifference = new Date().getTime() - loadTime;
		long numMilliSecondsPerHour = 3600000;
		// For 4 hours the limit is 14,400,000 ms. loadTime stays 0 until the first load.
		return (dateDifference < (numMilliSecondsPerHour * hours));
	}

	public boolean isAdAvailable() {
		// A loaded ad is only used while it is less than four hours old.
		Log.e(LOG_TAG,"isAdAvailable appOpenAd= "+ appOpenAd);
		Log.e(LOG_TAG,"isAdAvailable wasLoadTimeLessThanNHoursAgo= "+ wasLoadTimeLessThanNHoursAgo(4));
		return (appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4));
	}

	@Override
	public void onActivityStarted(Activity activity) {
		currentActivity = activity;
	}

	@Override
	public void onActivityResumed(Activity activity) {
		currentActivity = activity;
	}

	@Override public void onActivityCreated(Activity activity, Bundle bundle) { }
	@Override public void onActivityPaused(Activity activity) { }
	@Override public void onActivitySaveInstanceState(Activity activity, Bundle bundle) { }
	@Override public void onActivityStopped(Activity activity) { }
	@Override public void onActivityDestroyed(Activity activity) {
		this.currentActivity = null;
	}


	public void showAdIfAvailable() {
		Log.e(LOG_TAG,"showAdIfAvailable");
		Log.e(LOG_TAG,"isShowingAd = "+isShowingAd);
		// Refuses while an ad is on screen, when no ad under four hours old is held, or while
		// CJni.ba_GeographyAdSell is nonzero. Each refusal requests a load, and that request
		// returns at once if a fresh ad is already held.
		if (isShowingAd || !isAdAvailable() || CJni.ba_GeographyAdSell != 0) {
			Log.e(LOG_TAG,"Can not show ad.");
			loadAd();
			return;
		}
		Log.e(LOG_TAG,"#####Will show ad.");
		// These are set before show so a second call refuses at the check above. This class never
		// sets ba_GeographyAdSell back to 0.
		CJni.ba_FossilActionReady = 0;
		CJni.ba_GeographyAdSell = 1;
		FullScreenContentCallback fullScreenCallback =
				new FullScreenContentCallback() {
					@Override
					public void onAdDismissedFullScreenContent() {
						// Drops the used ad and clears the on-screen flag before preloading the
						// next one.
						transaction_nurse.this.appOpenAd = null;
						isShowingAd = false;
						loadAd();
					}

					@Override
					public void onAdFailedToShowFullScreenContent(AdError adError) { }

					@Override
					public void onAdShowedFullScreenContent() {
						isShowingAd = true;
					}
				};
		appOpenAd.setFullScreenContentCallback(fullScreenCallback);
		// currentActivity is the last started or resumed activity, and it becomes null when any
		// activity is destroyed.
		appOpenAd.show(currentActivity);
		Log.e(LOG_TAG,"##################currentActivity "+currentActivity);
	}

}
