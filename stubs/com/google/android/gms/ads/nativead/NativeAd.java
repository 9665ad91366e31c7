/* Stand-in for Google Mobile Ads (not served by any registry here): no ad is ever served. */
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

/** A native ad's assets; no instance is ever created, since every load fails. */
public abstract class NativeAd {

    /** Called when a native ad loads (never, in this stand-in). */
    public interface OnNativeAdLoadedListener {

        /** Receives the loaded ad. */
        void onNativeAdLoaded(NativeAd ad);
    }

    /** An image asset. */
    public abstract static class Image {

        /** The image as a drawable. */
        public abstract Drawable getDrawable();
    }

    /** The headline text. */
    public abstract String getHeadline();

    /** The body text. */
    public abstract String getBody();

    /** The call-to-action text. */
    public abstract String getCallToAction();

    /** The price text. */
    public abstract String getPrice();

    /** The store name. */
    public abstract String getStore();

    /** The advertiser name. */
    public abstract String getAdvertiser();

    /** The icon image. */
    public abstract Image getIcon();

    /** The star rating, or null. */
    public abstract Double getStarRating();

    /** Releases the ad. */
    public abstract void destroy();
}
