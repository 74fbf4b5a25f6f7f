/*
 * Hilt base for the two-button call-to-action dialog. On first attach it builds a Hilt context
 * wrapper, lazily obtains a single fragment component and injects the fragment through
 * DialogTwoCtaButtonInjector, casting the fragment to DialogTwoCtaButtonFragment. getContext, the
 * view-model factory and the layout inflater then all hand out Hilt-aware versions. A subclass of
 * another type fails the cast with ClassCastException at attach.
 */
package app.feed.injection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.feed.dialogs.AnalyticsDialogFragment;
import com.taltelin.feed.dialogs.DialogTwoCtaButtonFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltTwoCtaDialogFragment extends AnalyticsDialogFragment implements GeneratedComponentManager {
    /**
     * Built from the first available host context, then cached for the fragment's lifetime.
     */
    public ContextWrapper contextWrapper;
    /**
     * Computed in the same step as contextWrapper. When true, getContext still returns the wrapper
     * after the host context becomes null.
     */
    public boolean contextFlag;
    /**
     * The volatile field lets generatedComponent skip the lock once the manager exists.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Remains true once set, so a later attach of the same instance does not inject again.
     */
    public boolean injected = false;

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // components.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Double-checked: threads that raced past the first check find the manager built
                // by the thread holding the lock.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // The flag decides detached behaviour: false returns null, true returns the previously
        // created wrapper.
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is layered over the superclass factory, which it receives as its
        // delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Injection may already have been done by onAttach(Activity), which
        // super.onAttach(context) can call. Checking the flag first keeps it to one call.
        if (!this.injected) {
            this.injected = true;
            ((DialogTwoCtaButtonInjector) generatedComponent()).injectDialogTwoCtaButton((DialogTwoCtaButtonFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call creates a separate wrapper for this inflater, independent of the cached
        // contextWrapper.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // The wrapper, if present, must belong to the activity now attaching. Otherwise checkState
        // throws IllegalStateException. A null wrapper always passes.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((DialogTwoCtaButtonInjector) generatedComponent()).injectDialogTwoCtaButton((DialogTwoCtaButtonFragment) this);
        }
    }
}
