/*
 * Stand-in for the cocos2d-x engine's Cocos2dxHelper: init only notes the activity it is given.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.util.Log;

public class Cocos2dxHelper {
    private static Activity sActivity;

    public static void init(Activity activity) {
        sActivity = activity;
        Log.i("Cocos2dxHelper", "init " + sActivity.getClass().getSimpleName());
    }
}
