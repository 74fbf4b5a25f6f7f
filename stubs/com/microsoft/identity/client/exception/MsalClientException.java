// Stand-in for the sign-in library (com.microsoft.identity.client, a sign-in service that can't be reached
// here): only the members the app calls.
package com.microsoft.identity.client.exception;

public class MsalClientException extends MsalException {

    public MsalClientException(String errorCode, String message) {
        super(errorCode, message);
    }
}
