/*
 * Plain static fields, read and written with no locking, so a value stays until something
 * overwrites it.
 */
package org.cocos2dx.cpp;

import android.app.Activity;

/**
 * Fields shared by the Java side and the native game.
 */
public class CJni {
    // the running game activity, set in Game.onCreate
    public static Activity ba_Cat;
    // the app-open ad manager, set when the app comes to the foreground
    public static transaction_nurse ba_TaxiDeduction;

    public static int ba_GeographyAdSell;
    public static int ba_FossilActionReady;
}
