/* Stand-in for the User Messaging Platform (not served by any registry here): consent is never required and no form is ever shown. */
package com.google.android.ump;

/** An error from a consent update or form. */
public class FormError {

    private final int errorCode;
    private final String message;

    /** Creates an error with the given code and message. */
    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    /** The error code. */
    public int getErrorCode() {
        return errorCode;
    }

    /** The error message. */
    public String getMessage() {
        return message;
    }
}
