/*
 * Dagger contract that ContentHiltFragment casts its component to in order to inject a
 * ContentCarouselFragment.
 */
package app.navigation;

import com.taltelin.feed.fragments.template.ContentCarouselFragment;

public interface CarouselFragmentEntryPoint {
    void injectCarousel(ContentCarouselFragment carouselFragment);
}
