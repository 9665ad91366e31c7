/* Stand-in for Google Mobile Ads (not served by any registry here): no ad is ever served. */
package com.google.android.gms.ads;

/** The error reported when an ad fails to load, which here is every time. */
public class LoadAdError extends AdError {

    /** Creates a load error with the given code and message. */
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
