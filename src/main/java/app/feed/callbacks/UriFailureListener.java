/*
 * Failure callback for l6.d_2 that reacts to an exception about a Uri: kinds 0 and 1 pass
 * fragment, Uri and exception to HomeFragment.Controller's special-notice and quick-link failure
 * handlers, and any other kind opens the Uri in a custom tab from a QuickLinksFragment tagged with
 * the Quicklinks page name.
 */
package app.feed.callbacks;

import android.net.Uri;

import com.taltelin.analytics.values.FeedPageName;
import com.taltelin.feed.fragments.CustomTabLauncher;
import com.taltelin.feed.fragments.HomeFragment;
import com.taltelin.feed.fragments.QuickLinksFragment;

public final class UriFailureListener implements l6.d_2 {
    public final int kind;
    /**
     * Runtime type must be HomeFragment for kinds 0 and 1 and QuickLinksFragment otherwise, or the
     * cast in h throws ClassCastException.
     */
    public final BindingFragment fragment;
    public final Uri uri;

    public UriFailureListener(BindingFragment fragment, Uri uri, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.uri = uri;
    }

    @Override
    public void h(Exception exception) {
        switch (this.kind) {
            case 0:
                HomeFragment.Controller.onSpecialNoticeUriFailure((HomeFragment) this.fragment, this.uri, exception);
                return;
            case 1:
                HomeFragment.Controller.onQuickLinkUriFailure((HomeFragment) this.fragment, this.uri, exception);
                return;
            default:
                Uri uri = this.uri;
                QuickLinksFragment quickLinksFragment = (QuickLinksFragment) this.fragment;
                int initialIndex = QuickLinksFragment.INITIAL_INDEX;
                qd.f_2.f(quickLinksFragment, "this$0");
                qd.f_2.f(uri, "$uri");
                qd.f_2.f(exception, "it");
                CustomTabLauncher.DefaultImpls.launchCustomTabForPageDefault(quickLinksFragment, quickLinksFragment, uri, FeedPageName.Quicklinks.INSTANCE);
                return;
        }
    }
}
