/*
 * One click listener shared by five actions chosen by kind, with target and payload changing type
 * per kind: 0 reports a quick-link click through a HomeFragment.Controller and MediaItem, 1
 * favorites an article from an ArticleFragment, 2 and 3 hand off to HomeFragment and
 * ResourceListFragment handlers, and any other kind goes to SearchResultsFragment's search-URI
 * handler.
 */
package app.feed.callbacks;

import android.net.Uri;
import android.view.View;

import app.schedule.MediaItem;
import com.taltelin.domain.models.Article;
import com.taltelin.domain.models.search.Facet;
import com.taltelin.domain.models.tabs.Tab;
import com.taltelin.feed.analytics.ScreenClass;
import com.taltelin.feed.fragments.ArticleFragment;
import com.taltelin.feed.fragments.HasFavorites;
import com.taltelin.feed.fragments.HomeFragment;
import com.taltelin.feed.fragments.ResourceListFragment;
import com.taltelin.feed.fragments.SearchResultsFragment;

import java.util.UUID;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Its runtime type must match kind (HomeFragment.Controller, ArticleFragment, HomeFragment,
     * ResourceListFragment or SearchResultsFragment), otherwise onClick throws ClassCastException.
     */
    public final Object target;
    /**
     * Likewise typed per kind: MediaItem, Article, Tab, Facet or Uri.
     */
    public final Object payload;

    public MultiActionClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        switch (kind) {
            case 0:
                HomeFragment.Controller controller = (HomeFragment.Controller) target;
                MediaItem mediaItem = (MediaItem) payload;
                // Kinds 0 and 1 wrap their work between a_2.e and a_2.f, with f in finally so it
                // runs on return or exception; the delegating kinds do not.
                com.dynatrace.android.callback.a_2.e(view);
                try {
                    qd.f_2.f(controller, "this$0");
                    qd.f_2.f(mediaItem, "$it");
                    controller.onQuickLinkClicked(mediaItem);
                    return;
                } finally {
                    com.dynatrace.android.callback.a_2.f();
                }
            case 1:
                ArticleFragment fragment = (ArticleFragment) target;
                Article article = (Article) payload;
                int defaultIndex = ArticleFragment.DEFAULT_INDEX;
                com.dynatrace.android.callback.a_2.e(view);
                try {
                    qd.f_2.f(fragment, "this$0");
                    qd.f_2.f(article, "$article");
                    // The UUID comes from the fragment's own arguments, not from the Article; only
                    // the title is taken from payload.
                    UUID uuid = fragment.getArticleArgs().uuid;
                    String title = article.getTitle();
                    qd.f_2.e(view, "it");
                    HasFavorites.DefaultImpls.favoriteArticle(fragment, fragment, uuid, title, view, ScreenClass.Content, b8.a_2.D(fragment));
                    return;
                } finally {
                    com.dynatrace.android.callback.a_2.f();
                }
            case 2:
                HomeFragment.Controller.onTabViewMoreClick((HomeFragment) target, (Tab) payload, view);
                return;
            case 3:
                ResourceListFragment.FacetController.onFacetToggled((ResourceListFragment) target, (Facet) payload, view);
                return;
            default:
                SearchResultsFragment.Controller.onSearchUriClick((SearchResultsFragment) target, (Uri) payload, view);
                return;
        }
    }
}
