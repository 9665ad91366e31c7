/* Stand-in for Google Mobile Ads (not served by any registry here): no ad is ever served. */
package com.google.android.gms.ads;

/** Video options for native ads. */
public class VideoOptions {

    private final boolean startMuted;

    private VideoOptions(boolean startMuted) {
        this.startMuted = startMuted;
    }

    /** Builds {@link VideoOptions}. */
    public static class Builder {

        private boolean startMuted = true;

        /** Sets whether video starts muted. */
        public Builder setStartMuted(boolean startMuted) {
            this.startMuted = startMuted;
            return this;
        }

        /** Returns the options. */
        public VideoOptions build() {
            return new VideoOptions(startMuted);
        }
    }
}
