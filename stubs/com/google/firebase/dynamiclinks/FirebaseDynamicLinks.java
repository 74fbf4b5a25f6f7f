// Stand-in for Firebase Dynamic Links (com.google.firebase.dynamiclinks; the SDK needs Google's
// servers): only the members the app calls. A dynamic link carries its deep link in the "link" query
// parameter; any other link is its own deep link. Resolving is done at once.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseDynamicLinks {

    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    private FirebaseDynamicLinks() {
    }

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    /** The link the intent was opened with; a null result when it carries none. */
    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri data = intent.getData();
        return data == null ? Tasks.forResult(null) : getDynamicLink(data);
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Uri dynamicLinkUri) {
        String deepLink = dynamicLinkUri.getQueryParameter("link");
        return Tasks.forResult(new PendingDynamicLinkData(deepLink == null ? dynamicLinkUri : Uri.parse(deepLink)));
    }
}
