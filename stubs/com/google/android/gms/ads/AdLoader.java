/* Stand-in for Google Mobile Ads (not served by any registry here): no ad is ever served. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/** Loads native ads; every load reports failure and the native listener is never called. */
public class AdLoader {

    private final AdListener adListener;

    private AdLoader(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Posts a load failure to the ad listener (if any) on the main thread. */
    public void loadAd(AdRequest request) {
        if (adListener == null) {
            return;
        }
        // Always reports a no-fill failure, code 3; the real AdLoader requests an ad and may load
        // one.
        new Handler(Looper.getMainLooper()).post(() -> adListener.onAdFailedToLoad(new LoadAdError(3, "No fill: no ad is served by this stand-in.")));
    }

    /** Builds an {@link AdLoader}. */
    public static class Builder {

        private AdListener adListener;

        /** Starts a builder for the given ad unit. */
        public Builder(Context context, String adUnitId) {
        }

        /** Accepts the native ad listener; it is never called. */
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        /** Accepts native ad options; they have no effect. */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        /** Sets the listener that receives the load failure. */
        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        /** Returns the loader. */
        public AdLoader build() {
            return new AdLoader(adListener);
        }
    }
}
