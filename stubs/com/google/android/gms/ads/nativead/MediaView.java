/* Stand-in for Google Mobile Ads (not served by any registry here): no ad is ever served. */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The media slot of a native ad layout; it stays empty. */
public class MediaView extends FrameLayout {

    /** Creates the view in code. */
    public MediaView(Context context) {
        super(context);
    }

    /** Creates the view from a layout. */
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
