/*
 * Favorite-click listener shared by two header kinds, selected by mode. Mode 0 calls the content
 * fragment's header favorite handler, and any other mode calls the special header article favorite
 * handler; both get the host, item id, news item and clicked view.
 */
package app.navigation;

import android.view.View;

import com.taltelin.domain.models.News;
import com.taltelin.feed.fragments.template.ContentFragment;
import com.taltelin.feed.fragments.template.SpecialHeaderFragment;

import app.feed.callbacks.BindingFragment;

import java.util.UUID;

public final class ContentHeaderClickListener implements View.OnClickListener {
    public final int mode;
    public final BindingFragment host;
    public final UUID itemId;
    public final News news;

    public ContentHeaderClickListener(BindingFragment host, UUID itemId, News news, int mode) {
        this.mode = mode;
        this.host = host;
        this.itemId = itemId;
        this.news = news;
    }

    @Override
    public final void onClick(View view) {
        // The cast happens at click time, so the host passed in must be a ContentFragment for mode
        // 0 and a SpecialHeaderFragment for every other mode.
        switch (this.mode) {
            case 0:
                ContentFragment.Controller.onHeaderFavoriteClick((ContentFragment) this.host, this.itemId, this.news, view);
                return;
            default:
                SpecialHeaderFragment.Controller.onArticleFavoriteClick((SpecialHeaderFragment) this.host, this.itemId, this.news, view);
                return;
        }
    }
}
