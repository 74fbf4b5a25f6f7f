/*
 * Injection hook the generated component must implement; ArticleListFragmentBase casts to it on
 * attach.
 */
package app.feed.callbacks;

import com.taltelin.feed.fragments.ArticleListFragment;

public interface ArticleListInjector {
    void injectArticleList(ArticleListFragment articleListFragment);
}
