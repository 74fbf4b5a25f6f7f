/*
 * Implemented by the component that the PageIntroFragment base casts to for injection.
 */
package app.ui.tutorial;

import com.taltelin.feed.fragments.tutorial.PageIntroFragment;

public interface PageIntroInjector {
  void injectPageIntro(PageIntroFragment fragment);
}
