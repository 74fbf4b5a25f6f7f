/*
 * Component-side entry point that the webview activity's context callback invokes to inject.
 */
package app.injection;

public interface WebviewActivityInjector  {
    void injectActivity();
}
