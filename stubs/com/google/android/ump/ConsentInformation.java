/* Stand-in for the User Messaging Platform (not served by any registry here): consent is never required and no form is ever shown. */
package com.google.android.ump;

import android.app.Activity;

/** The user's consent state and how to refresh it. */
public interface ConsentInformation {

    /** Consent status values. */
    interface ConsentStatus {
        int UNKNOWN = 0;
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
        int OBTAINED = 3;
    }

    /** Called when the consent information was updated. */
    interface OnConsentInfoUpdateSuccessListener {

        /** The update succeeded. */
        void onConsentInfoUpdateSuccess();
    }

    /** Called when the consent information could not be updated. */
    interface OnConsentInfoUpdateFailureListener {

        /** The update failed with the given error. */
        void onConsentInfoUpdateFailure(FormError error);
    }

    /** Refreshes the consent information and reports the outcome to one of the listeners. */
    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure);

    /** One of the {@link ConsentStatus} values. */
    int getConsentStatus();

    /** Whether a consent form can be loaded. */
    boolean isConsentFormAvailable();
}
