/*
 * Drives Game through cppMsgSendToJava message ids and checks what each one does: store, share and
 * quit intents, interstitial limits, no-ads, rewarded video, the big ad, purchases and ticks. Game
 * is built directly, without the launcher. The static noAds and billing flags are reset first
 * because they outlive a test.
 */
package org.cocos2dx.cpp;

import static org.cocos2dx.cpp.AppStart.idleSeconds;
import static org.cocos2dx.cpp.AppStart.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.android.billingclient.api.BillingClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CommandsTest {
    private Game game;

    @Before
    public void startGame() {
        AppConfig.noAds = false;
        BillingClient.setPaid(false);
        game = Robolectric.buildActivity(Game.class).setup().get();
        idleSeconds(1);
    }

    private void send(int messageId) {
        game.cppMsgSendToJava(messageId);
        // Only tasks already due run here, so delayed work still waits for idleSeconds; the
        // rewarded-video test relies on this.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void storePagesShareAndQuit() {
        ShadowActivity shadow = shadowOf(game);
        String storePage = "market://details?id=rennevex.tripeaks.solitaire.poker";
        // Messages 0 and 30 both open the same store page.
        send(0);
        assertEquals(storePage, shadow.getNextStartedActivity().getDataString());
        send(30);
        assertEquals(storePage, shadow.getNextStartedActivity().getDataString());
        // Takes any package id and opens its store page, not only this game's.
        game.openPlayGettogether("other.game");
        assertEquals("market://details?id=other.game", shadow.getNextStartedActivity().getDataString());

        send(1);
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals("Share with", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Try this solitaire card game", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("I am playing Solitaire Card Game \n https://play.google.com/store/apps/details?id=rennevex.tripeaks.solitaire.poker",
                share.getStringExtra(Intent.EXTRA_TEXT));

        send(2);
        assertTrue(game.isFinishing());
    }

    @Test
    public void interstitialsShowAtMostOncePer20Ticks() {
        // Message 201 and one second of looper time, as long as one ad load delay, come before any
        // interstitial request.
        send(201);
        idleSeconds(1);
        send(3);
        assertEquals(1, logged("IronSource", "showInterstitial"));
        // Message 9 is refused right after the IronSource interstitial and still 20 s later, then
        // shows after 21 s, so interstitials need more than 20 s between them.
        send(9);
        idleSeconds(20);
        send(9);
        assertEquals(0, logged("AdMob", "InterstitialAd shown"));
        idleSeconds(1);
        send(9);
        assertEquals(1, logged("AdMob", "InterstitialAd shown"));
    }

    @Test
    public void noInterstitialsWhenNoAdsWasBought() {
        // Writes no_ads 10000, then creates the launcher, which reads the value and sets
        // AppConfig.noAds before the messages are sent.
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE)
                .edit().putInt("no_ads", 10000).commit();
        Robolectric.buildActivity(most_interpreter.class).create();
        send(201);
        idleSeconds(1);
        send(3);
        idleSeconds(21);
        send(9);
        assertEquals(0, logged("IronSource", "showInterstitial"));
        assertEquals(0, logged("AdMob", "InterstitialAd shown"));
    }

    @Test
    public void rewardedVideoShowsOnTheNextTickAndRewardsTheGame() {
        // Message 8 shows nothing during the send; a second later the game hears that the video
        // was watched.
        send(8);
        assertEquals(0, logged("IronSource", "showRewardedVideo"));
        idleSeconds(1);
        assertEquals(1, logged("MyGame", "sendVideoWatched \"\""));
    }

    @Test
    public void showMoreAsksTheGameForItsBigAd() {
        send(7);
        assertEquals(1, logged("MyGame", "notifyShowOurBigAd 0"));
    }

    @Test
    public void onlyPaidItemsReachTheGame() {
        // While unpaid, the billing flow answers USER_CANCELED, so no item reaches the game.
        send(51);
        assertEquals(0, logged("MyGame", "notifyItemBought 1"));
        BillingClient.setPaid(true);
        // The item number is the message id minus 50; for example, 109 gives 59.
        for (int messageId : new int[] {51, 89, 90, 109}) {
            send(messageId);
        }
        for (int item : new int[] {1, 39, 40, 59}) {
            assertEquals(1, logged("MyGame", "notifyItemBought " + item));
        }
    }

    @Test
    public void staticCallsReachTheGame() {
        Game.ByBuyItem(7);
        Game.notifyOperateOfferwallAa(30);
        assertEquals(1, logged("MyGame", "notifyItemBought 7"));
        assertEquals(1, logged("MyGame", "notifyOfferwallCoinsGot 30"));

        // Density is 2 at xhdpi, so 301 gives 150.5 and 299 gives 149.5; expecting 151 and 150
        // means halves round up.
        RuntimeEnvironment.setQualifiers("xhdpi");
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(151, Game.Judge(context, 301));
        assertEquals(150, Game.Judge(context, 299));
    }

    @Test
    public void logOnlyAndUnknownIdsLeaveTheTicksGoing() {
        // Messages 6 and 10 and the unknown 12345 must not stop the ticks: count still rises by
        // one each second.
        send(6);
        send(10);
        send(12345);
        int count = game.count;
        idleSeconds(2);
        assertEquals(count + 2, game.count);
    }
}
