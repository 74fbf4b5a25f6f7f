/*
 * Base for the webview activity, and its constructor registers the injection callback.
 * generatedComponent lazily creates one ActivityComponentManager, and the default view-model
 * factory is wrapped by the Hilt activity factory.
 */
package app.injection;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class WebviewBaseActivity extends AppCompatActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public WebviewBaseActivity() {
        addOnContextAvailableListener(new WebviewActivityInjectCallback(this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus a second null check inside componentLock ensure that concurrent
        // first calls create only one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate for the Hilt factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
