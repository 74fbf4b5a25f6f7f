/*
 * Implemented by the component that the PageCompleteFragment base casts to for injection.
 */
package app.ui.tutorial;

import com.taltelin.feed.fragments.tutorial.PageCompleteFragment;

public interface PageCompleteInjector {
  void injectPageComplete(PageCompleteFragment fragment);
}
