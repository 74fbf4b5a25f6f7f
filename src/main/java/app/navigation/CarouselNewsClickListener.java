/*
 * Click listener for carousel news items. Mode 0 routes the click to the headline handler, and any
 * other mode routes it to the news card handler; both get the fragment and news item bound at
 * construction.
 */
package app.navigation;

import android.view.View;

import com.taltelin.domain.models.News;
import com.taltelin.feed.fragments.template.ContentCarouselFragment;

public final class CarouselNewsClickListener implements View.OnClickListener {
    public final int mode;
    public final ContentCarouselFragment carouselFragment;
    public final News news;

    public CarouselNewsClickListener(ContentCarouselFragment carouselFragment, News news, int mode) {
        this.mode = mode;
        this.carouselFragment = carouselFragment;
        this.news = news;
    }

    @Override
    public final void onClick(View view) {
        // Any nonzero mode, such as 1 or 5, takes the card path.
        switch (this.mode) {
            case 0:
                ContentCarouselFragment.Controller.onHeadlineClick(this.carouselFragment, this.news, view);
                return;
            default:
                ContentCarouselFragment.Controller.onNewsCardClick(this.carouselFragment, this.news, view);
                return;
        }
    }
}
