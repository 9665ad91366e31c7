/* Stand-in for Google Mobile Ads (not served by any registry here): no ad is ever served. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A banner view that stays empty: loading an ad shows nothing. */
public class AdView extends FrameLayout {

    private AdSize adSize;
    private String adUnitId;

    /** Creates the view in code. */
    public AdView(Context context) {
        super(context);
    }

    /** Creates the view from a layout. */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the banner size. */
    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** Sets the ad unit id. */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Does nothing: no ad is served, so the view stays empty. */
    public void loadAd(AdRequest request) {
    }
}
