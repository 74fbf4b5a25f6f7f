package app.fragments.inject;

import com.taltelin.feed.fragments.profile.LogoutSuccessFragment;

/**
 * Implemented by the component that generatedComponent() returns in BaseLogoutSuccessFragment.
 */
public interface LogoutSuccessFragmentInjector {
  void inject(LogoutSuccessFragment fragment);
}
