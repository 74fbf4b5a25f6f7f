/*
 * Adds Hilt injection to the what's-new dialog, extending AnalyticsDialogFragment. On attach it
 * wraps the host context, builds a FragmentComponentManager on first use, and injects the fragment
 * through WhatsNewInjector at most once per instance. getContext and onGetLayoutInflater give out
 * Hilt-aware wrappers, and view models come from Hilt's factory. The concrete subclass must be a
 * WhatsNewDialogFragment, since attach casts this to it.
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
import com.taltelin.feed.dialogs.WhatsNewDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltWhatsNewDialog extends AnalyticsDialogFragment implements GeneratedComponentManager {

    /**
     * Volatile keeps the unlocked read in generatedComponent from seeing a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Keeps injection to one call per instance when both attach overloads run.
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
        // Every caller gets the component of the one manager built under the lock.
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null when there is no host context and contextReady is false, as for an unattached
        // fragment.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        // Does nothing once the wrapper exists.
        initContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Any view model Hilt does not provide is built by the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // Super first, since initContext needs the host context.
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            ((WhatsNewInjector) generatedComponent()).inject((WhatsNewDialogFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a wrapper through which they reach this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Hilt's get-context-fix flag at wrap time; when true, getContext returns the wrapper after
     * the host context is gone.
     */
    public boolean contextReady;

    /**
     * Made from the first host context only.
     */
    public ContextWrapper contextWrapper;

    // Wraps the host context once so Hilt can resolve bindings for this fragment.
    public final void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when attaching to another activity than the wrapper was
        // built for.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            // ClassCastException unless this is a WhatsNewDialogFragment and the component
            // implements WhatsNewInjector.
            injected = true;
            ((WhatsNewInjector) generatedComponent()).inject((WhatsNewDialogFragment) this);
        }
    }
}
