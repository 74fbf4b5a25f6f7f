/*
 * Gives the menu fragments a Hilt fragment component and injects them exactly once.
 * generatedComponent() creates the component manager on first use. ensureComponentContext wraps
 * the base context once, and that wrapped context is what getContext and the layout inflater hand
 * out. Both onAttach overloads run the one-time injection. inject() picks the entry-point method
 * by the fragment's runtime type.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.taltelin.feed.fragments.menu.MenuFragment;
import com.taltelin.feed.fragments.menu.NestedMenuFragment;

import app.feed.callbacks.BindingFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * The menus' Hilt base: creates the fragment component lazily and injects the menu or nested menu once on attach.
 */
public abstract class MenuHiltFragment<T extends ViewDataBinding> extends BindingFragment<T> implements GeneratedComponentManager {
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ContextWrapper componentContext;
    public boolean isHiltContext;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field is read without the lock, then checked again
        // inside it, so two racing threads still create only one manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Once the base context is gone, such as before attach, this returns null unless
        // isHiltContext was set. Otherwise it returns the wrapper made on first attach.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs before the wrapper is made so that super.getContext() is available.
        // The injected flag keeps injection to one run even when both onAttach overloads are
        // called.
        super.onAttach(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through a clone bound to the wrapped context lets views inflated by this
        // fragment reach the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureComponentContext() {
        // The wrapper is made once and then kept. That is why a later attach to a different
        // activity is rejected by the check in onAttach(Activity).
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the fragment is attached again to an activity other than the one its stored
        // wrapper was made from.
        Preconditions.checkState(this.componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            inject();
        }
    }

    private void inject() {
        // The nested check comes first, so a NestedMenuFragment always uses its own method. Any
        // other subclass must be a MenuFragment, or the cast throws ClassCastException.
        MenuFragmentEntryPoint entryPoint = (MenuFragmentEntryPoint) generatedComponent();
        if (this instanceof NestedMenuFragment) {
            entryPoint.injectNestedMenuFragment((NestedMenuFragment) this);
        } else {
            entryPoint.injectMenuFragment((MenuFragment) this);
        }
    }
}
