/* Stand-in for Google Mobile Ads (not served by any registry here): no ad is ever served. */
package com.google.android.gms.ads;

/** Receives ad load events; all methods do nothing unless overridden. */
public abstract class AdListener {

    /** Called when an ad fails to load. */
    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** Called when an ad loads (never, in this stand-in). */
    public void onAdLoaded() {
    }
}
