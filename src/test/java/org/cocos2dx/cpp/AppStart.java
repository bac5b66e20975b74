/*
 * Other tests use launch, logged and idleSeconds through static imports. launch sets up
 * ProcessLifecycleOwner, so ad work tied to the app's start runs as it does on a real start.
 */
package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start (README): runs it from its launcher as Android would, lets ten seconds of app
 * time pass and prints Android's log. Not part of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        ShadowLog.stream = System.out;
        launch();
        idleSeconds(10);
    }

    /**
     * As Android starts the app: the manifest's lifecycle provider, then the launcher, which
     * starts Game after 200 ms. Returns Game, created, started and resumed.
     */
    static Game launch() {
        // Set up before any activity, so ProcessLifecycleOwner sees Game start and sends ON_START
        // to observers such as the app-open manager.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        most_interpreter launcher = Robolectric.buildActivity(most_interpreter.class, intent).setup().get();
        // 200 ms of looper time is the launcher's delay; LaunchTest shows that 150 ms is not
        // enough.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        // Robolectric records this Intent but does not start it, so Game is built from it below.
        Intent started = shadowOf(launcher).getNextStartedActivity();
        return Robolectric.buildActivity(Game.class, started).setup().get();
    }

    // How often the given tag logged exactly this message.
    static long logged(String tag, String msg) {
        // Matches the whole message exactly and counts every entry logged for the tag since the
        // test began.
        return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.equals(msg)).count();
    }

    static void idleSeconds(long seconds) {
        // Advances the looper clock and runs what falls due, while almost no wall time passes.
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
    }
}
