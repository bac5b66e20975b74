/*
 * Stand-in for the TalkingData analytics SDK: this device has no OAID.
 */
package com.tendcloud.tenddata;

import android.content.Context;

public class TalkingDataSDK {
    public static String getOAID(Context context) {
        return null;
    }
}
