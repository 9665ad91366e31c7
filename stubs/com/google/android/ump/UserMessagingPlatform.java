/* Stand-in for the User Messaging Platform (not served by any registry here): consent is never required and no form is ever shown. */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

/** Entry point: consent is reported as not required, and no form can be loaded. */
public final class UserMessagingPlatform {

    private static final ConsentInformation NOT_REQUIRED = new ConsentInformation() {
        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
            // Succeeds at once, inside this call; no request is made.
            onSuccess.onConsentInfoUpdateSuccess();
        }

        @Override
        public int getConsentStatus() {
            return ConsentStatus.NOT_REQUIRED;
        }

        @Override
        public boolean isConsentFormAvailable() {
            return false;
        }
    };

    private UserMessagingPlatform() {
    }

    /** Called when a consent form has loaded. */
    public interface OnConsentFormLoadSuccessListener {

        /** Receives the loaded form. */
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    /** Called when a consent form could not be loaded. */
    public interface OnConsentFormLoadFailureListener {

        /** Receives the error. */
        void onConsentFormLoadFailure(FormError error);
    }

    /** Returns consent information that always reports "not required" with no form available. */
    public static ConsentInformation getConsentInformation(Context context) {
        return NOT_REQUIRED;
    }

    /** Reports at once that no form is available. */
    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess,
            OnConsentFormLoadFailureListener onFailure) {
        // Always fails, inside this call, where the real platform can load a form.
        onFailure.onConsentFormLoadFailure(new FormError(0, "No consent form: this stand-in has none."));
    }
}
