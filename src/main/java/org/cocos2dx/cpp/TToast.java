/*
 * Shows short messages through one cached Toast, rebuilt from the application context on every
 * call that has a context. It only logs the message when there is neither a context nor a cached
 * toast.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public final class TToast {

    /**
     * Overwritten on every call with a non-null context, so settings from an earlier toast never
     * carry over.
     */
    private static Toast toast;

    /**
     * Shorthand for the three-argument form with Toast.LENGTH_SHORT.
     */
    public static void show(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    // shows the message as a toast; only logs it when no toast can be made
    public static void show(Context context, String msg, int duration) {
        if (obtainToast(context) == null) {
            Log.e("TToast", "toast msg: " + msg);
            return;
        }
        toast.setText(msg);
        toast.setDuration(duration);
        toast.show();
    }

    /**
     * Builds from the application context so the cached toast holds no Activity.
     */
    private static Toast obtainToast(Context context) {
        if (context == null) {
            // A null context reuses the last toast, which is null before the first call and after
            // reset.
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
