/* Stand-in for Google Mobile Ads (not served by any registry here): no ad is ever served. */
package com.google.android.gms.ads;

/** An ad request; carries nothing, since no ad is ever requested from a network. */
public class AdRequest {

    private AdRequest() {
    }

    /** Builds an {@link AdRequest}. */
    public static class Builder {

        /** Returns a new, empty request. */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
