/*
 * Application.onCreate runs before any activity, so the app-open manager exists before the
 * launcher starts.
 */
package org.cocos2dx.cpp;

import android.app.Application;

/**
 * Creates the app-open ad manager, which follows the app's foreground state from then on.
 */
public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        new transaction_nurse(this);
    }
}
