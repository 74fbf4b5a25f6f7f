/*
 * Hilt base for the off-network link error dialog. Context and inflater requests go through Hilt
 * context wrappers, the fragment component is built lazily with double-checked locking, and member
 * injection runs once per instance when the fragment first attaches. The component is cast to
 * OffNetworkLinkErrorInjector and the fragment to OffNetworkLinkErrorDialogFragment, so the
 * concrete subclass must be that type. Both onAttach overloads run the same wrapper setup and
 * injection guard.
 */
package app.feed.injection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.feed.dialogs.AnalyticsDialogFragment;
import com.taltelin.feed.dialogs.OffNetworkLinkErrorDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltOffNetworkLinkErrorDialogFragment extends AnalyticsDialogFragment implements GeneratedComponentManager {
    /**
     * Lazily created on the first initContextWrapper call and reused afterwards, including after
     * detach.
     */
    public ContextWrapper contextWrapper;
    /**
     * Captured once, when the wrapper is made. It controls whether getContext returns null or the
     * old wrapper once the host is gone.
     */
    public boolean contextFlag;
    /**
     * Volatile, so the unlocked null check in generatedComponent sees a manager written under the
     * lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set once and never cleared, which makes injection happen once per instance.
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
                // Checked again inside the lock: a thread that waited on the lock finds the
                // manager already built and skips construction.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // When detached and the flag is false, the method returns null. Otherwise the wrapper is
        // created if needed and returned.
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is kept as the delegate inside Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Guard needed because super.onAttach(context) can call onAttach(Activity), which may
        // already have injected.
        if (!this.injected) {
            this.injected = true;
            ((OffNetworkLinkErrorInjector) generatedComponent()).inject((OffNetworkLinkErrorDialogFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Uses a freshly made wrapper around this inflater rather than contextWrapper, then clones
        // the inflater with it.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // Only a first attach, with a null wrapper, or an attach to the same activity passes. Any
        // other activity makes checkState throw IllegalStateException.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((OffNetworkLinkErrorInjector) generatedComponent()).inject((OffNetworkLinkErrorDialogFragment) this);
        }
    }
}
