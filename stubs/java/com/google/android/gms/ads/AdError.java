/*
 * Stand-in for the AdMob SDK's ad error; the stand-in ads never fail.
 */
package com.google.android.gms.ads;

/**
 * Empty, unlike the library's, which carries a code, message and domain.
 */
public class AdError {
}
