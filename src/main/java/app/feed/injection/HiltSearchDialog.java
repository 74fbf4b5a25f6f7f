/*
 * Prepares the search dialog for Hilt injection on top of AnalyticsDialogFragment. On attach it
 * wraps the host context, builds a FragmentComponentManager on demand, and injects the fragment
 * through SearchDialogInjector at most once per instance. getContext and onGetLayoutInflater
 * supply Hilt-aware wrappers, and view models come from Hilt's factory. The concrete subclass has
 * to be a SearchDialogFragment, because attach casts this to that type.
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
import com.taltelin.feed.dialogs.SearchDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltSearchDialog extends AnalyticsDialogFragment implements GeneratedComponentManager {

    /**
     * Volatile is needed for the double-checked lock so no thread reads a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Ensures one injection per instance, even if both onAttach overloads run.
     */
    public boolean injected = false;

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
        // One manager per fragment, so every call returns its component.
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null when there is no host context and contextReady is false, matching an
        // unattached fragment.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        // Returns early inside when the wrapper already exists.
        initContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates view models Hilt does not know to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // Call super before initContext, which needs the host context it sets up.
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            ((SearchDialogInjector) generatedComponent()).inject((SearchDialogFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone see a wrapper that leads to the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Hilt's get-context-fix flag, captured when the wrapper is made; when true, getContext still
     * returns the wrapper after detach.
     */
    public boolean contextReady;

    /**
     * Created from the first host context only.
     */
    public ContextWrapper contextWrapper;

    // Wraps the host context once so Hilt can resolve bindings for this fragment.
    public final void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Only getContext reads this.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if the fragment moves to another activity after its wrapper
        // was built.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            // Requires a SearchDialogFragment instance and a component implementing
            // SearchDialogInjector; otherwise ClassCastException.
            injected = true;
            ((SearchDialogInjector) generatedComponent()).inject((SearchDialogFragment) this);
        }
    }
}
