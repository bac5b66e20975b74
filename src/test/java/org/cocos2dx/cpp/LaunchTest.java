/*
 * Checks the launcher activity. It counts the start in the config preferences, applies no_ads and
 * starts Game with a fade between 150 and 200 ms. After back is pressed it finishes only after
 * more than 3.1 s. A launch brought to the front finishes at once and starts nothing.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ImageView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import rennevex.tripeaks.solitaire.poker.R;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherCountsTheStartStartsGameAndFinishes() {
        SharedPreferences config = RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE);
        // start_times 4 should become 5, and no_ads 10000 should set AppConfig.noAds.
        config.edit().putInt("start_times", 4).putInt("no_ads", 10000).commit();

        most_interpreter launcher = Robolectric.buildActivity(most_interpreter.class).setup().get();
        ShadowActivity shadow = shadowOf(launcher);
        assertTrue(shadow.getContentView() instanceof ImageView);
        assertEquals(5, config.getInt("start_times", 0));
        // Only the presence of start_time is checked, not its value.
        assertTrue(config.contains("start_time"));
        assertTrue(AppConfig.noAds);

        ShadowLooper.idleMainLooper(150, TimeUnit.MILLISECONDS);
        assertNull(shadow.getNextStartedActivity());
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        assertEquals(Game.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertEquals(R.anim.animation_fade, shadow.getPendingTransitionEnterAnimationResourceId());

        // Counting from the back press, finishing takes more than 3.1 s and at most 3.3 s of
        // looper time.
        launcher.onBackPressed();
        ShadowLooper.idleMainLooper(3100, TimeUnit.MILLISECONDS);
        assertFalse(launcher.isFinishing());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void launchBroughtToFrontFinishesAtOnce() {
        // With this flag, create alone finishes the launcher, and no Game is started even a second
        // later.
        Intent intent = new Intent().addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        most_interpreter launcher = Robolectric.buildActivity(most_interpreter.class, intent).create().get();
        assertTrue(launcher.isFinishing());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }
}
