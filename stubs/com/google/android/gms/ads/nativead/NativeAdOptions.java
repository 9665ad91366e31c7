/* Stand-in for Google Mobile Ads (not served by any registry here): no ad is ever served. */
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

/** Options for native ad loading. */
public class NativeAdOptions {

    private final VideoOptions videoOptions;

    private NativeAdOptions(VideoOptions videoOptions) {
        this.videoOptions = videoOptions;
    }

    /** Builds {@link NativeAdOptions}. */
    public static class Builder {

        private VideoOptions videoOptions;

        /** Sets the video options. */
        public Builder setVideoOptions(VideoOptions videoOptions) {
            this.videoOptions = videoOptions;
            return this;
        }

        /** Returns the options. */
        public NativeAdOptions build() {
            return new NativeAdOptions(videoOptions);
        }
    }
}
