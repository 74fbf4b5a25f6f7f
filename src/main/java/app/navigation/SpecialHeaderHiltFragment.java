/*
 * Base class bringing Hilt injection to special header fragments that use data binding. The first
 * attach wraps the host context, the fragment component is built lazily behind a lock, and the
 * concrete SpecialHeaderFragment is injected through SpecialHeaderFragmentEntryPoint exactly once.
 * That one wrapper is what getContext returns and what the layout inflater is cloned with, so
 * views and dependencies share this fragment's component. Subclasses must be
 * SpecialHeaderFragment, as attach casts to it.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.taltelin.feed.fragments.template.SpecialHeaderFragment;

import app.feed.callbacks.BindingFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class SpecialHeaderHiltFragment<T extends ViewDataBinding> extends BindingFragment<T> implements GeneratedComponentManager {
    /**
     * Lazily set by generatedComponent. The volatile modifier lets the lock-free first check read
     * it safely across threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ContextWrapper componentContext;
    public boolean isHiltContext;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Checked again inside the lock so concurrent first callers end up sharing a
                // single manager.
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Mirrors the platform's null for a detached fragment unless the get-context flag is set;
        // in that case the cached wrapper is still returned.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the fragment's default factory to supply view models for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Both onAttach overloads reach this point when the host is an Activity; the flag makes
        // the injection happen only once.
        if (!this.injected) {
            this.injected = true;
            ((SpecialHeaderFragmentEntryPoint) generatedComponent()).injectSpecialHeader((SpecialHeaderFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            // Built from the attached host context only the first time; every later call keeps
            // this wrapper.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The first attach always passes. A later attach to a different activity throws
        // IllegalStateException, because the kept wrapper still refers to the earlier activity.
        Preconditions.checkState(this.componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((SpecialHeaderFragmentEntryPoint) generatedComponent()).injectSpecialHeader((SpecialHeaderFragment) this);
        }
    }
}
