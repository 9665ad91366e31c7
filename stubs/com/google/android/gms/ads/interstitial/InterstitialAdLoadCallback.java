/* Stand-in for Google Mobile Ads (not served by any registry here): no ad is ever served. */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/** Receives the result of an interstitial load; both methods do nothing unless overridden. */
public abstract class InterstitialAdLoadCallback {

    /** Called when an interstitial loads (never, in this stand-in). */
    public void onAdLoaded(InterstitialAd ad) {
    }

    /** Called when an interstitial fails to load. */
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
