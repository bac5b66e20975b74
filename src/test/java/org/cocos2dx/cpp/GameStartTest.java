/*
 * Follows the first seconds after a launch. Game registers itself in CJni, the app-open manager
 * exists, and a notification channel named after the app is created. A splash covers the game view
 * until some time between 3 and 4 s. The video and offerwall statuses are sent first by 5 s and
 * again by 8 s.
 */
package org.cocos2dx.cpp;

import static org.cocos2dx.cpp.AppStart.idleSeconds;
import static org.cocos2dx.cpp.AppStart.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.view.View;
import android.view.ViewGroup;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rennevex.tripeaks.solitaire.poker.R;

@RunWith(RobolectricTestRunner.class)
public class GameStartTest {

    @Test
    public void gameStartsTicksAndReportsAdStatus() {
        Game game = AppStart.launch();
        assertSame(game, CJni.ba_Cat);
        // transaction_nurse.onStart ran through ProcessLifecycleOwner
        assertNotNull(CJni.ba_TaxiDeduction);
        String appName = game.getString(R.string.app_name);
        assertNotNull(game.getSystemService(NotificationManager.class).getNotificationChannel(appName));

        ViewGroup content = game.findViewById(android.R.id.content);
        // Child 0 is the game's GL view and child 1 is the splash over it.
        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        View splash = content.getChildAt(1);
        idleSeconds(3);
        assertEquals(View.VISIBLE, splash.getVisibility());
        assertEquals(1, logged("Cocos2dxHelper", "init Game"));
        idleSeconds(1);
        assertEquals(View.GONE, splash.getVisibility());
        assertEquals(0, logged("MyGame", "sendVideoStatus 1"));

        idleSeconds(1);
        assertEquals(1, logged("MyGame", "sendVideoStatus 1"));
        assertEquals(1, logged("MyGame", "sendOfferwallStatus 1"));
        // There is no second status by 7 s but there is one by 8 s, so the repeat comes between 2
        // and 4 s after the first.
        idleSeconds(2);
        assertEquals(1, logged("MyGame", "sendVideoStatus 1"));
        idleSeconds(1);
        assertEquals(2, logged("MyGame", "sendVideoStatus 1"));
        assertEquals(2, logged("MyGame", "sendOfferwallStatus 1"));
    }
}
