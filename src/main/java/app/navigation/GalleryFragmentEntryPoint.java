/*
 * Dagger contract through which GalleryHiltFragment injects a GalleryFragment.
 */
package app.navigation;

import com.taltelin.feed.fragments.template.GalleryFragment;

public interface GalleryFragmentEntryPoint {
    void injectGallery(GalleryFragment galleryFragment);
}
