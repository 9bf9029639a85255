// Stand-in for the ad service's SDK, which can't be had here and is not rebuilt: no ad ever loads.
package com.facebook.ads;

/**
 * Declares no methods, unlike the SDK's Ad interface, which declares destroy among others.
 */
public interface Ad {
}
