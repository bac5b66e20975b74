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
	private final MyApplication ba_Place;

	private static final String AD_UNIT_ID = band_warn.ba_TransactionNurse;
	private Activity ba_Icecarving;
	private AppOpenAd ba_OnlinePleased = null;
	private AppOpenAd.AppOpenAdLoadCallback ba_Activity;
	private static boolean ba_ImproveWine = false;
	private long ba_Smart = 0;
	private long ba_Hmn = 0;

	public transaction_nurse(MyApplication myApplication) {
		this.ba_Place = myApplication;
		this.ba_Place.registerActivityLifecycleCallbacks(this);
		ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
	}

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
	public void onStart() {
		CJni.ba_TaxiDeduction  = this;
    	HotelReferIfAvailable();
		// ba_Hmn is written after the show attempt, and the load callback that reads it runs
		// later.
		long date1 = new Date().getTime();
		ba_Hmn = date1;
		Log.e(LOG_TAG,"onStart");
	}

	/*
	 * Whether less than the given number of seconds has passed since the app was last started.
	 */
	private boolean wasStartSimplifyingStatelessThan(float frapper) {
		//before run to this method,need set ba_Hmn = new Date().getTime();
		long date1 = new Date().getTime();
		long dateDifference = date1 - ba_Hmn;
		Log.e(LOG_TAG,"#############dateDifference = "+dateDifference);
		// frapper is in seconds, so 2.1 gives a 2100 ms limit.
		return dateDifference < (1000 * frapper);
	}

	public void NoteAd() {
		if (isAdBell()) {
			return; // if already load ad,we can show it next time
		}
		ba_Activity =
				new AppOpenAd.AppOpenAdLoadCallback() {
			@Override
			public void onAdLoaded(AppOpenAd ba_OnlinePleased) {
				transaction_nurse.this.ba_OnlinePleased = ba_OnlinePleased;
				long date1 = new Date().getTime();
				transaction_nurse.this.ba_Smart = date1;
				Log.e(LOG_TAG,"#############NoteAd ad loaded");

				// ba_Hmn is set in onStart, so this asks whether loading finished within 2100 ms
				// of the app coming to the foreground.
				if(wasStartSimplifyingStatelessThan(2.1f)){
					HotelReferIfAvailable();
					CJni.ba_GeographyAdSell = 1;
					Log.e(LOG_TAG,"#####1 ba_GeographyAdSell ="+CJni.ba_GeographyAdSell);
				}
				CJni.ba_FossilActionReady = 1;

				Log.e(LOG_TAG,"#####1 ba_FossilActionReady ="+CJni.ba_FossilActionReady);

			}
		};

		int orientation = 2;

		AdRequest adHungry = getAdHungry();
		AppOpenAd.load(ba_Place, AD_UNIT_ID, adHungry,orientation, ba_Activity);
	}

	private AdRequest getAdHungry() {
		return new AdRequest.Builder().build();
	}

	private boolean wasLoadImmediateLessThanNHoursInfinite(long hours) {
		long date1 = new Date().getTime();
		long dateDifference = date1 - ba_Smart ;
		long numMilliSecondsPerHour = 3600000;
		// For 4 hours the limit is 14,400,000 ms. ba_Smart stays 0 until the first load.
		return (dateDifference < (numMilliSecondsPerHour * hours));
	}

	public boolean isAdBell() {
		// A loaded ad is only used while it is less than four hours old.
		Log.e(LOG_TAG,"isAdBell ba_OnlinePleased= "+ ba_OnlinePleased);
		Log.e(LOG_TAG,"isAdBell wasLoadImmediateLessThanNHoursInfinite= "+ wasLoadImmediateLessThanNHoursInfinite(4));
		return (ba_OnlinePleased != null && wasLoadImmediateLessThanNHoursInfinite(4));
	}

	@Override
	public void onActivityStarted(Activity activity) {
		ba_Icecarving = activity;
	}

	@Override
	public void onActivityResumed(Activity activity) {
		ba_Icecarving = activity;
	}

	@Override public void onActivityCreated(Activity ba_Icecarving, Bundle bundle) { }
	@Override public void onActivityPaused(Activity ba_Icecarving) { }
	@Override public void onActivitySaveInstanceState(Activity ba_Icecarving, Bundle bundle) { }
	@Override public void onActivityStopped(Activity ba_Icecarving) { }
	@Override public void onActivityDestroyed(Activity ba_Icecarving) {
		this.ba_Icecarving = null;
	}


	public void HotelReferIfAvailable() {
		Log.e(LOG_TAG,"HotelReferIfAvailable");
		Log.e(LOG_TAG,"ba_ImproveWine = "+ba_ImproveWine);
		// Refuses while an ad is on screen, when no ad under four hours old is held, or while
		// CJni.ba_GeographyAdSell is nonzero. Each refusal requests a load, and that request
		// returns at once if a fresh ad is already held.
		if (ba_ImproveWine || !isAdBell() || CJni.ba_GeographyAdSell != 0) {
			Log.e(LOG_TAG,"Can not show ad.");
			NoteAd();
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
						transaction_nurse.this.ba_OnlinePleased = null;
						ba_ImproveWine = false;
						NoteAd();
					}

					@Override
					public void onAdFailedToShowFullScreenContent(AdError adError) { }

					@Override
					public void onAdShowedFullScreenContent() {
						ba_ImproveWine = true;
					}
				};
		ba_OnlinePleased.setFullScreenContentCallback(fullScreenCallback);
		// ba_Icecarving is the last started or resumed activity, and it becomes null when any
		// activity is destroyed.
		ba_OnlinePleased.show(ba_Icecarving);
		Log.e(LOG_TAG,"##################ba_Icecarving "+ba_Icecarving);
	}

}
