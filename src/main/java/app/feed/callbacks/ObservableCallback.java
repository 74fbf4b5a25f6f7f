/*
 * Implements l6.e: each value arriving at c goes to the stored pd.l_2, through
 * HomeFragment.Controller's special-notice helper for kind 0, its quick-link helper for kind 1, or
 * directly via callback.n for any other kind.
 */
package app.feed.callbacks;

import com.taltelin.feed.fragments.HomeFragment;
import com.taltelin.feed.fragments.QuickLinksFragment;

public final class ObservableCallback implements l6.e {
    public final int kind;
    public final pd.l_2 callback;

    public ObservableCallback(int kind, pd.l_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void c(Object obj) {
        switch (this.kind) {
            case 0:
                HomeFragment.Controller.invokeSpecialNoticeCallback(this.callback, obj);
                return;
            case 1:
                HomeFragment.Controller.invokeQuickLinkCallback(this.callback, obj);
                return;
            default:
                // Direct path: obj reaches callback.n unchanged after the qd.f_2.f call.
                pd.l_2 callback = this.callback;
                int initialIndex = QuickLinksFragment.INITIAL_INDEX;
                qd.f_2.f(callback, "$tmp0");
                callback.n(obj);
                return;
        }
    }
}
