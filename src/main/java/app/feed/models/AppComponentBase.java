/*
 * Combines several injector and entry-point interfaces into one abstract type with no members of
 * its own. Any concrete class that extends it must implement every method those interfaces
 * declare, and can then be passed wherever any one of them is expected.
 */
package app.feed.models;

import app.injection.ActivityCallback;
import app.injection.LoginActivityInjector;
import app.injection.SplashActivityInjector;
import app.injection.TutorialActivityInjector;
import app.injection.WebviewActivityInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class AppComponentBase implements LoginActivityInjector,
    ActivityCallback,
    SplashActivityInjector,
    TutorialActivityInjector,
    WebviewActivityInjector,
    DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    ActivityComponent,
    GeneratedComponent {
}
