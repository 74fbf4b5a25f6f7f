/*
 * Component-side method that receives the splash activity for injection.
 */
package app.injection;

import com.taltelin.feed.activities.SplashActivity;

public interface SplashActivityInjector  {

    void injectActivity(SplashActivity activity);
}
