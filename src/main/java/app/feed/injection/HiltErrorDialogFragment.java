/*
 * Hilt base for the generic error dialog. It lazily wraps the host context, creates a single
 * fragment component under a lock, and injects the fragment the first time either onAttach
 * overload runs. The component from generatedComponent() is cast to ErrorDialogInjector and the
 * fragment to ErrorDialogFragment, so a subclass of any other type fails at attach with
 * ClassCastException. getContext, the view-model factory and the layout inflater are all routed
 * through Hilt's wrappers.
 */
package app.feed.injection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.feed.dialogs.AnalyticsDialogFragment;
import com.taltelin.feed.dialogs.ErrorDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltErrorDialogFragment extends AnalyticsDialogFragment implements GeneratedComponentManager {
    /**
     * Built once from the first host context and never cleared, so it can outlive detach.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set only when contextWrapper is first built. It decides whether getContext may return that
     * wrapper after detach.
     */
    public boolean contextFlag;
    /**
     * Read outside the lock in generatedComponent. The volatile keyword makes the locked write
     * visible to those reads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Stays true for the life of the instance, so re-attaching never injects again.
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
                // Re-checked under componentLock so that concurrent first calls create only one
                // FragmentComponentManager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // If the host context is null and the flag is false, the method returns null. If the flag
        // is true, it returns the cached wrapper.
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory delegates to the superclass factory for anything it does not
        // handle itself.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            // The flag is set before the inject call. super.onAttach(context) may already have
            // reached onAttach(Activity), which injects first, so this check keeps injection to
            // one call.
            this.injected = true;
            ((ErrorDialogInjector) generatedComponent()).injectErrorDialog((ErrorDialogFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the given inflater in its own new context wrapper and clones the
        // inflater with it.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // Passes on a first attach, when the wrapper is still null. Throws IllegalStateException
        // when the wrapper's activity differs from the one now attaching.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ErrorDialogInjector) generatedComponent()).injectErrorDialog((ErrorDialogFragment) this);
        }
    }
}
