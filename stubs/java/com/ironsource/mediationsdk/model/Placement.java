/*
 * Stand-in for the IronSource SDK's ad placement that a reward came from.
 */
package com.ironsource.mediationsdk.model;

public class Placement {
}
