/* Stand-in for Google Mobile Ads (not served by any registry here): no ad is ever served. */
package com.google.android.gms.ads;

/** Receives full-screen ad events; all methods do nothing unless overridden. */
public abstract class FullScreenContentCallback {

    /** Called when the full-screen ad is dismissed. */
    public void onAdDismissedFullScreenContent() {
    }

    /** Called when the full-screen ad could not be shown. */
    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    /** Called when the full-screen ad is shown. */
    public void onAdShowedFullScreenContent() {
    }
}
