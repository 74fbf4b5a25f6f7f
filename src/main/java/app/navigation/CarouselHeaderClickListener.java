/*
 * One listener class serves two header actions, chosen by the mode fixed at construction. Mode 0
 * sends the click to the carousel share handler, and any other mode sends it to the special header
 * department favorite handler; both receive the host, item id, news item and clicked view.
 */
package app.navigation;

import android.view.View;

import com.taltelin.domain.models.News;
import com.taltelin.feed.fragments.template.ContentCarouselFragment;
import com.taltelin.feed.fragments.template.SpecialHeaderFragment;

import app.feed.callbacks.BindingFragment;

import java.util.UUID;

public final class CarouselHeaderClickListener implements View.OnClickListener {
    public final int mode;
    public final BindingFragment host;
    public final UUID itemId;
    public final News news;

    public CarouselHeaderClickListener(BindingFragment host, UUID itemId, News news, int mode) {
        this.mode = mode;
        this.host = host;
        this.itemId = itemId;
        this.news = news;
    }

    @Override
    public final void onClick(View view) {
        // The host is cast inside each branch, so it must be a ContentCarouselFragment for mode 0
        // and a SpecialHeaderFragment otherwise. For example, mode 1 with a carousel host throws
        // ClassCastException at click time.
        switch (this.mode) {
            case 0:
                ContentCarouselFragment.Controller.onCardShareClick((ContentCarouselFragment) this.host, this.itemId, this.news, view);
                return;
            default:
                SpecialHeaderFragment.Controller.onDepartmentFavoriteClick((SpecialHeaderFragment) this.host, this.itemId, this.news, view);
                return;
        }
    }
}
