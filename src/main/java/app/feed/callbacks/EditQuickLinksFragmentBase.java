/*
 * Hilt plumbing for the quick-link editing fragment: a component created on demand, a context and
 * inflater wrapped around that component, and injection performed the first time the fragment
 * attaches. onAttach calls super before ensureComponentContext, because the wrapper is built from
 * super.getContext(), and injection comes last.
 */
package app.feed.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.taltelin.feed.fragments.EditQuickLinksFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base for {@link EditQuickLinksFragment}: supplies the component context and injects the fragment once it is attached.
 */
public abstract class EditQuickLinksFragmentBase<T extends ViewDataBinding> extends BindingFragment<T> implements GeneratedComponentManager {
    /**
     * Written once under componentLock and read without it afterwards, which is why it is
     * volatile.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ContextWrapper componentContext;
    public boolean hasComponentContext;

    @Override
    public final Object generatedComponent() {
        // Unlocked fast path; the second check inside the lock keeps a single manager when two
        // threads arrive together.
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
        // With no host context and hasComponentContext false, null is returned; once the flag has
        // been recorded as true, the cached wrapper is returned even after detach.
        if (super.getContext() == null && !hasComponentContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass default factory to Hilt's fragment factory, so view models
        // obtained through this fragment can be built from the component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // The flag flips before the call, so a repeat attach or the other overload never injects a
        // second time.
        if(!injected) {
            injected = true;
            ((EditQuickLinksInjector) generatedComponent()).injectEditQuickLinks((EditQuickLinksFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Reads the wrapper into a local before checking; a wrapper tied to another activity means
        // the fragment was carried across hosts, and the check fails.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            ((EditQuickLinksInjector) generatedComponent()).injectEditQuickLinks((EditQuickLinksFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            final Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
