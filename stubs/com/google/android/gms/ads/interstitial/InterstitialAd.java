/* Stand-in for Google Mobile Ads (not served by any registry here): no ad is ever served. */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/** A full-screen ad; {@link #load} always reports failure, so no instance is ever handed out. */
public abstract class InterstitialAd {

    /** Posts a load failure to the callback on the main thread. */
    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback callback) {
        // Always fails, posted to the main thread; the real SDK can load an ad.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(
                new LoadAdError(3, "No fill: no ad is served by this stand-in.")));
    }

    /** Sets the callback for full-screen events. */
    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    /** Shows the ad over the given activity. */
    public abstract void show(Activity activity);
}
