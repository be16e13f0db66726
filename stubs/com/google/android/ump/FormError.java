// Stand-in for Google's consent SDK (UMP) FormError: the SDK is not served by the registries.
// The stand-in consent calls never fail, so nothing builds one.
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
