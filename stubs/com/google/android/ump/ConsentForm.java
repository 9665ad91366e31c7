/* Stand-in for the User Messaging Platform (not served by any registry here): consent is never required and no form is ever shown. */
package com.google.android.ump;

import android.app.Activity;

/** A consent form; none is ever loaded by this stand-in. */
public interface ConsentForm {

    /** Called when the form is dismissed. */
    interface OnConsentFormDismissedListener {

        /** The form was dismissed; the error is null if all went well. */
        void onConsentFormDismissed(FormError error);
    }

    /** Shows the form over the given activity. */
    void show(Activity activity, OnConsentFormDismissedListener listener);
}
