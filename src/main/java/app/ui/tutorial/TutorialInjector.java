/*
 * Implemented by the component that the TutorialFragment base casts to for injection.
 */
package app.ui.tutorial;

import com.taltelin.feed.fragments.tutorial.TutorialFragment;

public interface TutorialInjector {
  void injectTutorial(TutorialFragment fragment);
}
