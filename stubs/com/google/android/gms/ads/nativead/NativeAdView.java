/* Stand-in for Google Mobile Ads (not served by any registry here): no ad is ever served. */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** The root of a native ad layout; it only remembers which child views hold which asset. */
public class NativeAdView extends FrameLayout {

    private View iconView;
    private View headlineView;
    private View bodyView;
    private View starRatingView;
    private View priceView;
    private View storeView;
    private View advertiserView;
    private View callToActionView;
    private MediaView mediaView;
    private NativeAd nativeAd;

    /** Creates the view in code. */
    public NativeAdView(Context context) {
        super(context);
    }

    /** Creates the view from a layout. */
    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the view that shows the icon. */
    public void setIconView(View view) {
        iconView = view;
    }

    /** Returns the view that shows the icon. */
    public View getIconView() {
        return iconView;
    }

    /** Sets the view that shows the headline. */
    public void setHeadlineView(View view) {
        headlineView = view;
    }

    /** Returns the view that shows the headline. */
    public View getHeadlineView() {
        return headlineView;
    }

    /** Sets the view that shows the body. */
    public void setBodyView(View view) {
        bodyView = view;
    }

    /** Returns the view that shows the body. */
    public View getBodyView() {
        return bodyView;
    }

    /** Sets the view that shows the star rating. */
    public void setStarRatingView(View view) {
        starRatingView = view;
    }

    /** Returns the view that shows the star rating. */
    public View getStarRatingView() {
        return starRatingView;
    }

    /** Sets the view that shows the price. */
    public void setPriceView(View view) {
        priceView = view;
    }

    /** Returns the view that shows the price. */
    public View getPriceView() {
        return priceView;
    }

    /** Sets the view that shows the store. */
    public void setStoreView(View view) {
        storeView = view;
    }

    /** Returns the view that shows the store. */
    public View getStoreView() {
        return storeView;
    }

    /** Sets the view that shows the advertiser. */
    public void setAdvertiserView(View view) {
        advertiserView = view;
    }

    /** Returns the view that shows the advertiser. */
    public View getAdvertiserView() {
        return advertiserView;
    }

    /** Sets the view that shows the call to action. */
    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    /** Returns the view that shows the call to action. */
    public View getCallToActionView() {
        return callToActionView;
    }

    /** Sets the media view. */
    public void setMediaView(MediaView mediaView) {
        this.mediaView = mediaView;
    }

    /** Registers the ad shown in this view. */
    public void setNativeAd(NativeAd nativeAd) {
        // Only stores the ad; the real view also tracks impressions and clicks.
        this.nativeAd = nativeAd;
    }
}
