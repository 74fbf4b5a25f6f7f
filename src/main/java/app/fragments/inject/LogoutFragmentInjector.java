package app.fragments.inject;

import com.taltelin.feed.fragments.profile.LogoutFragment;

/**
 * Implemented by the component that generatedComponent() returns in BaseLogoutFragment.
 */
public interface LogoutFragmentInjector {
  void inject(LogoutFragment fragment);
}
