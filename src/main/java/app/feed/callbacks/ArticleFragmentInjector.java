/*
 * Interface with one method, injectArticleFragment, that accepts an ArticleFragment instance.
 */
package app.feed.callbacks;

import com.taltelin.feed.fragments.ArticleFragment;

public interface ArticleFragmentInjector {
    void injectArticleFragment(ArticleFragment articleFragment);
}
