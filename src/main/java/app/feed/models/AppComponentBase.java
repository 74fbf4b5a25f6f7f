package app.feed.models;

import app.injection.ActivityCallback;
import app.injection.LoginActivityInjector;
import app.injection.SplashActivityInjector;
import app.injection.TutorialActivityInjector;
import app.injection.WebviewActivityInjector;

/**
 * This class is abstract and empty. It only gathers the listed interfaces, so a concrete subclass
 * must implement all their methods.
 */
public abstract class AppComponentBase implements LoginActivityInjector,
    ActivityCallback,
    SplashActivityInjector,
    TutorialActivityInjector,
    WebviewActivityInjector,
    ec.a_2.a_3,
    dagger.hilt.android.internal.managers.f_2.a_2,
    gc.a_2 {
}
