// Stand-in for the sign-in library's account type (com.microsoft.identity.client, a sign-in service that
// can't be reached here): only the members the app calls.
package com.microsoft.identity.client;

import java.util.Map;

public interface IAccount {

    /** The claims of the account's ID token. */
    Map<String, ?> getClaims();
}
