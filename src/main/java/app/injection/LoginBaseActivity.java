package app.injection;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import components.ComponentOwner;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import factories.ViewModelFactories;

/**
 * Base for LoginActivity. It creates the Hilt activity component lazily and registers a listener
 * that injects once.
 */
public abstract class LoginBaseActivity extends AppCompatActivity
    implements ComponentOwner {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public LoginBaseActivity() {
        // Registered in the constructor so the listener is in place before onCreate dispatches
        // context availability.
        addOnContextAvailableListener(new LoginActivityInjectCallback(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: volatile makes the unlocked read see either null or a fully
        // built manager.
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
        // Wraps the superclass default factory instead of replacing it.
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public LoginBaseActivity(int layoutId) {
        super(layoutId);
        // The layout constructor must register the same listener, or activities built this way are
        // never injected.
        addOnContextAvailableListener(new LoginActivityInjectCallback(this));
    }
}
