/*
 * Implemented by the component that the PageFragment base casts to for injection.
 */
package app.ui.tutorial;

import com.taltelin.feed.fragments.tutorial.PageFragment;

public interface PageInjector {
  void injectPage(PageFragment fragment);
}
