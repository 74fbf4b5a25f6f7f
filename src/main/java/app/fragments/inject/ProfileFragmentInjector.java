/*
 * Injects a ProfileFragment; BaseProfileFragment casts the result of d() to this type.
 */
package app.fragments.inject;

import com.taltelin.feed.fragments.profile.ProfileFragment;

public interface ProfileFragmentInjector {
  void inject(ProfileFragment fragment);
}
