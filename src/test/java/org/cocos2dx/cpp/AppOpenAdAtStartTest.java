/*
 * Checks that an app-open ad arriving soon after start is shown without any request from the game.
 */
package org.cocos2dx.cpp;

import static org.cocos2dx.cpp.AppStart.logged;
import static org.junit.Assert.assertEquals;

import com.google.android.gms.ads.FullScreenAd;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

// Apart from AppOpenAdTest, since the ad flags are static and outlive a test.
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdAtStartTest {

    @Test
    public void appOpenAdLoadedSoonAfterStartShowsAtOnce() {
        // ON_START requests an ad; it arrives within 2.1 s (wall clock), so it is shown at once.
        AppStart.launch();
        // Advances the looper clock by one load delay (1000 ms) while little wall time passes, so
        // the ad arrives within the limit.
        ShadowLooper.idleMainLooper(FullScreenAd.LOAD_MILLIS, TimeUnit.MILLISECONDS);
        assertEquals(1, logged("AdMob", "AppOpenAd shown"));
        assertEquals(1, CJni.ba_GeographyAdSell);
    }
}
