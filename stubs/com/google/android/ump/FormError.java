// Stands in for com.google.android.ump.FormError (User Messaging Platform).
package com.google.android.ump;

public class FormError {
    private final String message;

    /**
     * Carries no error code, unlike UMP's FormError, which also has getErrorCode.
     */
    public FormError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
