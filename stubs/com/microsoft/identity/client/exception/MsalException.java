// Stand-in for the sign-in library (com.microsoft.identity.client, a sign-in service that can't be reached
// here): only the members the app calls.
package com.microsoft.identity.client.exception;

public class MsalException extends Exception {

    private final String errorCode;

    public MsalException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
