/*
 * Action listener for items in a content fragment. Mode 0 marks the news item as favorite, and any
 * other mode shares it, each through the fragment's controller with the item id, news and clicked
 * view bound at construction.
 */
package app.navigation;

import android.view.View;

import com.taltelin.domain.models.News;
import com.taltelin.feed.fragments.template.ContentFragment;

import java.util.UUID;

public final class ContentNewsClickListener implements View.OnClickListener {
    public final int mode;
    public final ContentFragment contentFragment;
    public final UUID itemId;
    public final News news;

    public ContentNewsClickListener(ContentFragment contentFragment, UUID itemId, News news, int mode) {
        this.mode = mode;
        this.contentFragment = contentFragment;
        this.itemId = itemId;
        this.news = news;
    }

    @Override
    public final void onClick(View view) {
        // Only mode 0 is special; every other value, including negative ones, shares.
        switch (this.mode) {
            case 0:
                ContentFragment.Controller.onFavoriteNewsClicked(this.contentFragment, this.itemId, this.news, view);
                return;
            default:
                ContentFragment.Controller.onShareNewsClicked(this.contentFragment, this.itemId, this.news, view);
                return;
        }
    }
}
