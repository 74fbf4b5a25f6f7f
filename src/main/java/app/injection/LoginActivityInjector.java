/*
 * Component-side entry point that the login activity's context callback invokes to inject.
 */
package app.injection;

public interface LoginActivityInjector  {

    void injectLoginActivity();
}
