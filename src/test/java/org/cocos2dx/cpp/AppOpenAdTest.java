/*
 * Follows a late app-open ad. It is kept as ready instead of shown, shown once when the game sends
 * message 35, and replaced by a new load after it is dismissed. A second request is refused.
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

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {

    @Test
    public void appOpenAdLoadedAfterStartShowsOnceOnRequest() throws InterruptedException {
        // ON_START requests an ad; it arrives more than 2.1 s (wall clock) later.
        Game game = AppStart.launch();
        // Wall-clock sleep, since the 2.1 s limit is on real time; idling the looper alone would
        // not make the ad late.
        Thread.sleep(2200);
        ShadowLooper.idleMainLooper(FullScreenAd.LOAD_MILLIS, TimeUnit.MILLISECONDS);
        assertEquals(1, CJni.ba_FossilActionReady);
        assertEquals(0, CJni.ba_GeographyAdSell);

        game.cppMsgSendToJava(35);
        ShadowLooper.idleMainLooper();
        assertEquals(1, logged("AdMob", "AppOpenAd shown"));
        assertEquals(0, CJni.ba_FossilActionReady);
        // dismissed: the next ad is requested and arrives
        ShadowLooper.idleMainLooper(FullScreenAd.LOAD_MILLIS, TimeUnit.MILLISECONDS);
        assertEquals(1, CJni.ba_FossilActionReady);

        long refusals = logged("fff", "Can not show ad.");
        // A new ad is ready again, yet this request is refused: the shown count stays 1 and one
        // more refusal is logged.
        game.cppMsgSendToJava(35);
        ShadowLooper.idleMainLooper();
        assertEquals(1, logged("AdMob", "AppOpenAd shown"));
        assertEquals(refusals + 1, logged("fff", "Can not show ad."));
    }
}
