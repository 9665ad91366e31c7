/* Stand-in for Google Mobile Ads (not served by any registry here): no ad is ever served. */
package com.google.android.gms.ads;

/** An error with a numeric code and a message. */
public class AdError {

    private final int code;
    private final String message;

    /** Creates an error with the given code and message. */
    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The error code. */
    public int getCode() {
        return code;
    }

    /** The error message. */
    public String getMessage() {
        return message;
    }
}
