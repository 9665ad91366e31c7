/* Stand-in for the User Messaging Platform (not served by any registry here): consent is never required and no form is ever shown. */
package com.google.android.ump;

/** Parameters for a consent information update. */
public class ConsentRequestParameters {

    private final boolean tagForUnderAgeOfConsent;

    private ConsentRequestParameters(boolean tagForUnderAgeOfConsent) {
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
    }

    /** Builds {@link ConsentRequestParameters}. */
    public static class Builder {

        private boolean tagForUnderAgeOfConsent;

        /** Sets whether the user is under the age of consent. */
        public Builder setTagForUnderAgeOfConsent(boolean tag) {
            this.tagForUnderAgeOfConsent = tag;
            return this;
        }

        /** Returns the parameters. */
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(tagForUnderAgeOfConsent);
        }
    }
}
