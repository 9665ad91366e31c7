/* Stand-in for Google Mobile Ads (not served by any registry here): no ad is ever served. */
package com.google.android.gms.ads;

import android.content.Context;

/** A banner size in dp. */
public class AdSize {

    /** The 300x250 dp medium rectangle. */
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    private final int width;
    private final int height;

    /** Creates a size of the given width and height in dp. */
    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Returns an anchored banner size of the given width and a fixed 50 dp height. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        // The height is fixed at 50 dp, whereas the real method sizes it from the screen.
        return new AdSize(widthDp, 50);
    }
}
