/*
 * Lets Hilt inject the report-an-issue screen, built on BindingFragment with a data-binding type
 * T. Attaching wraps the host context, creates a FragmentComponentManager on first use, and
 * injects the fragment through ReportAnIssueInjector at most once per instance. getContext and
 * onGetLayoutInflater return Hilt-aware context wrappers, and the default ViewModel factory is
 * replaced by Hilt's. Only a ReportAnIssueFragment may extend it, since attach casts this to that
 * type.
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

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.feed.callbacks.BindingFragment;

import com.taltelin.feed.dialogs.ReportAnIssueFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltReportAnIssueDialog<T extends ViewDataBinding> extends BindingFragment<T> implements GeneratedComponentManager {

    /**
     * Volatile pairs with the double-checked lock so an unlocked read never sees a half-built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Guards against a second injection when both onAttach overloads fire for the same attach.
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
        // Each call after the first reuses the same manager, so every caller gets that manager's
        // component.
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Without a host context and with contextReady false, null is returned, as for an
        // unattached fragment.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        // No-op once the wrapper exists, so repeated calls return the same object.
        initContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models not known to Hilt fall through to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // Must come first: initContext reads super.getContext(), which is null until the host
        // attaches.
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            ((ReportAnIssueInjector) generatedComponent()).inject((ReportAnIssueFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater's own context is wrapped, so views inflated here can look up this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Set from Hilt's get-context-fix flag when the wrapper is built; true keeps getContext
     * returning the wrapper after the host is gone.
     */
    public boolean contextReady;

    /**
     * Tied to the first host context for the fragment's life; only onAttach(Activity) checks it
     * against a new activity.
     */
    public ContextWrapper contextWrapper;

    // Wraps the host context once so Hilt can resolve bindings for this fragment.
    public final void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read only in getContext, where it decides whether a missing host context means
            // returning null.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with IllegalStateException if this fragment was wrapped for one activity and is
        // now attached to another.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            // ClassCastException follows if the instance is not a ReportAnIssueFragment or the
            // component lacks ReportAnIssueInjector.
            injected = true;
            ((ReportAnIssueInjector) generatedComponent()).inject((ReportAnIssueFragment) this);
        }
    }
}
