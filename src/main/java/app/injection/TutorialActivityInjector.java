/*
 * Component-side entry point that the tutorial activity's context callback invokes to inject.
 */
package app.injection;

public interface TutorialActivityInjector  {
    void injectTutorialActivity();
}
