package org.cocos2dx.cpp;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public final class point_slot {

    private static Toast toast;

    /**
     * Shorthand for the three-argument form with Toast.LENGTH_SHORT.
     */
    public static void show(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    // only logs the message, no toast is shown
    public static void show(Context context, String msg, int duration) {
        Log.e("TToast", "toast msg: " + msg);
    }

    /**
     * Builds from the application context so the cached toast holds no Activity.
     */
    private static Toast obtainToast(Context context) {
        if (context == null) {
            return toast;
        }
        toast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
        return toast;
    }

    // drops the cached toast
    public static void reset() {
        toast = null;
    }
}
