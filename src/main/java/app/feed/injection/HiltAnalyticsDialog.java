/*
 * Makes the profile dialog injectable by Hilt on top of AnalyticsDialogFragment. On attach it
 * wraps the host context, builds a FragmentComponentManager on demand, and casts the component to
 * ProfileDialogInjector to inject this fragment, at most once per instance. getContext and the
 * layout inflater hand out Hilt-aware wrappers, and the default ViewModel factory is wrapped so
 * Hilt view models can be created. The concrete subclass must be a ProfileDialogFragment.
 */
package app.feed.injection;

import android.app.Activity;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.feed.dialogs.AnalyticsDialogFragment;
import com.taltelin.feed.dialogs.ProfileDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltAnalyticsDialog extends AnalyticsDialogFragment implements GeneratedComponentManager {

    /**
     * Volatile so a thread reading it outside the lock sees a fully built manager; null until
     * generatedComponent first runs.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Monitor used only by generatedComponent.
     */
    public final Object componentLock = new Object();

    /**
     * Set before injecting, so if both onAttach overloads run for one attach, injection still
     * happens once.
     */
    public boolean injected = false;

    /**
     * Hilt's get-context-fix flag result; when true, getContext keeps returning the wrapper after
     * the host context is gone.
     */
    public boolean contextReady;

    /**
     * Built from the first host context and kept; onAttach(Activity) checks later attaches against
     * its activity.
     */
    public ContextWrapper contextWrapper;

    // Wraps the host context once so Hilt can resolve bindings for this fragment.
    public final void initContext() {
        if (contextWrapper == null) {
            // Needs a non-null host context, which is why each onAttach calls super first.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Creates the component manager lazily with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach with contextReady false, there is no host context, so
        // null is returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        // A null host context gets here only when contextReady is true, which initContext set
        // alongside the wrapper, so no new wrapper is made.
        initContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds the view models it knows and passes any other to the default
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            ((ProfileDialogInjector) generatedComponent()).inject((ProfileDialogFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a wrapper lets views inflated by this fragment reach its Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when a wrapper already exists for a different activity than
        // the one now attaching.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            // The cast requires the instance to be a ProfileDialogFragment, and the component must
            // implement ProfileDialogInjector.
            injected = true;
            ((ProfileDialogInjector) generatedComponent()).inject((ProfileDialogFragment) this);
        }
    }
}
