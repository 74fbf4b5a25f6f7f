/*
 * Injects a FavoritesFragment; BaseFavoritesFragment casts its component to this type.
 */
package app.fragments.inject;

import com.taltelin.feed.fragments.profile.FavoritesFragment;

public interface FavoritesFragmentInjector {
  void inject(FavoritesFragment fragment);
}
