/*
 * Observer that passes each emitted value unchanged to the Kotlin Function1 it was built with. The
 * kind field only selects a switch branch, and every branch does the same thing: it checks that
 * the function is non-null and invokes it with the value. Picking a different kind therefore does
 * not change the behavior.
 */
package app.feed.callbacks;

import androidx.lifecycle.Observer;

import com.taltelin.feed.fragments.ArticleListFragment;
import com.taltelin.feed.fragments.EditQuickLinksFragment;
import com.taltelin.feed.fragments.HomeFragment;
import com.taltelin.feed.fragments.ResourceListFragment;
import com.taltelin.feed.fragments.SearchResultsFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserverWrapper implements Observer {
    /**
     * Values 0 to 5 have their own cases and any other value falls to the default, yet every
     * branch behaves the same.
     */
    public final int kind;
    /**
     * Receives each value passed to onChanged, including null, because obj itself is never
     * checked.
     */
    public final Function1 callback;

    public LiveDataObserverWrapper(int kind, Function1 function1) {
        this.kind = kind;
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                int value = ArticleListFragment.DEFAULT_POSITION;
                // Throws only if callback is null. The delivered value is not checked, so a null
                // emission still reaches the function.
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                // The result of invoke is discarded.
                this.callback.invoke(obj);
                return;
            }
            case 1: {
                int value = ArticleListFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 2: {
                int value = EditQuickLinksFragment.FLAGS;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 3: {
                int value = HomeFragment.FLAGS;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 4: {
                int value = ResourceListFragment.FLAGS;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 5: {
                int value = SearchResultsFragment.FLAGS;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            default: {
                int value = SearchResultsFragment.FLAGS;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
        }
    }
}
