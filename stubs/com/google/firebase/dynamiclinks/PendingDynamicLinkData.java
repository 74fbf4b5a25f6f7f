// Stand-in for Firebase Dynamic Links' resolved link (the SDK needs Google's servers): only the
// members the app calls.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public final class PendingDynamicLinkData {

    private final Uri link;

    public PendingDynamicLinkData(Uri link) {
        this.link = link;
    }

    /** The deep link. */
    public Uri getLink() {
        return link;
    }
}
