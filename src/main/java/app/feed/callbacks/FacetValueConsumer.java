/*
 * Receives a chosen Facet.Value and passes it, with the stored facet and fragment, to a
 * fragment-specific handler: kind 0 targets ArticleListFragment, any other kind
 * SearchResultsFragment.
 */
package app.feed.callbacks;

import com.taltelin.domain.models.search.Facet;
import com.taltelin.feed.fragments.ArticleListFragment;
import com.taltelin.feed.fragments.SearchResultsFragment;

import java.util.function.Consumer;

public final class FacetValueConsumer implements Consumer {
    public final int kind;
    /**
     * Must be the fragment type matching kind, or the cast in accept throws ClassCastException.
     */
    public final BindingFragment controller;
    public final Facet facet;

    public FacetValueConsumer(BindingFragment controller, Facet facet, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.facet = facet;
    }

    @Override
    public void accept(Object obj) {
        // accept expects a Facet.Value; any other object type fails at the cast.
        switch (this.kind) {
            case 0:
                ArticleListFragment.FacetController.onFacetValueSelected((ArticleListFragment) this.controller, this.facet, (Facet.Value) obj);
                return;
            default:
                SearchResultsFragment.FacetController.onFacetValueSelected((SearchResultsFragment) this.controller, this.facet, (Facet.Value) obj);
                return;
        }
    }
}
