/*
 * Equips the notifications fragment for Hilt. The component is built on first use under a lock,
 * the fragment's context and inflater are wrapped so they lead to that component, and injection
 * happens once when the fragment attaches, after super.onAttach and ensureComponentContext.
 */
package app.feed.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.taltelin.feed.fragments.NotificationsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base for {@link NotificationsFragment}: supplies the component context and injects the fragment once it is attached.
 */
public abstract class NotificationsFragmentBase<T extends ViewDataBinding> extends BindingFragment<T> implements GeneratedComponentManager {
    /**
     * Assigned at most once, inside the synchronized block; volatile makes the unlocked read see a
     * complete object.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Monitor used by generatedComponent when creating componentManager.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ContextWrapper componentContext;
    /**
     * Recorded from FragmentGetContextFix when the wrapper is made; lets getContext keep returning
     * the wrapper with no host context.
     */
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
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // The null path covers a detached fragment whose flag is off; every other call ensures the
        // wrapper and returns it.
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
        // Needs the host context from super.onAttach, since the wrapper is built from
        // super.getContext().
        ensureComponentContext();
        if(!injected) {
            injected = true;
            ((NotificationsInjector) generatedComponent()).injectNotifications((NotificationsFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // A wrapper from an earlier attach must point at the same activity; re-attaching to a
        // different one fails with the retained-fragment message.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            ((NotificationsInjector) generatedComponent()).injectNotifications((NotificationsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's own context and clones, so the inflater returned by super stays
        // unchanged.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureComponentContext() {
        // Runs its body once per instance; later calls return immediately.
        if (this.componentContext == null) {
            final Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
