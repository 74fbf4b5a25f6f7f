/*
 * Gives the home fragment a lazily created Hilt component and injects it on first attach.
 * getContext and onGetLayoutInflater both hand out wrappers bound to this fragment, so code using
 * the fragment's context or inflated views reaches the same component.
 */
package app.feed.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.taltelin.feed.fragments.HomeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base for {@link HomeFragment}: supplies the component context and injects the fragment once it is attached.
 */
public abstract class HomeFragmentBase<T extends ViewDataBinding> extends BindingFragment<T> implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    /**
     * Dedicated monitor for creating componentManager, so the double-checked block never locks on
     * the fragment itself.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Created lazily by ensureComponentContext and reused for every later getContext call.
     */
    public ContextWrapper componentContext;
    public boolean hasComponentContext;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Delegates to the one manager this fragment keeps.
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !hasComponentContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Must follow super.onAttach, because the wrapper is built from super.getContext(), which
        // is only set once the host is attached.
        ensureComponentContext();
        // Only the first attach injects; the cast below requires this object to be a HomeFragment.
        if(!injected) {
            injected = true;
            ((HomeInjector) generatedComponent()).injectHome((HomeFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // If a wrapper already exists, its activity must be the one now attaching; otherwise the
        // check fails with the retained-fragment message.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            ((HomeInjector) generatedComponent()).injectHome((HomeFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones rather than alters the inflater, wrapping its context with this fragment so
        // inflated views can find the component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            final Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // Taken from FragmentGetContextFix for the current host context; getContext reads it
            // to decide whether to return null when no host context exists.
            this.hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
