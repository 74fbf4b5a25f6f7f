/*
 * Gives the share bottom sheet Hilt injection on top of AnalyticsBottomSheetDialogFragment.
 * Attaching wraps the host context, lazily makes a FragmentComponentManager, and calls
 * injectShareDialog on the component, cast to ShareDialogInjector, at most once per instance. The
 * layout inflater and getContext expose Hilt-aware wrappers, and the default ViewModel factory is
 * swapped for Hilt's. Subclasses must be ShareDialogFragment, since attach casts this to it.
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

import com.taltelin.feed.dialogs.AnalyticsBottomSheetDialogFragment;
import com.taltelin.feed.dialogs.ShareDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltShareBottomSheetDialog extends AnalyticsBottomSheetDialogFragment implements GeneratedComponentManager {

    /**
     * Volatile so the first, unlocked null check never sees a manager before its constructor
     * finishes.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Marked before injectShareDialog so a second attach callback skips it.
     */
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater lets views it inflates find this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Holds Hilt's get-context-fix flag as read at wrap time; true keeps getContext returning the
     * wrapper after the host context is gone.
     */
    public boolean contextReady;

    /**
     * Built once from the first host context.
     */
    public ContextWrapper contextWrapper;

    // Wraps the host context once so Hilt can resolve bindings for this fragment.
    public final void initContext() {
        if (contextWrapper == null) {
            // Needs super.getContext() non-null, so callers attach first.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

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
        // All callers share the one manager built under the lock.
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models are created here; others go to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // No host context and contextReady false means null, the same as an unattached fragment.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        // Runs super first so initContext sees a host context.
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            ((ShareDialogInjector) generatedComponent()).injectShareDialog((ShareDialogFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach to a different activity than the wrapper's throws IllegalStateException.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            // Casts fail unless this is a ShareDialogFragment and the component implements
            // ShareDialogInjector.
            injected = true;
            ((ShareDialogInjector) generatedComponent()).injectShareDialog((ShareDialogFragment) this);
        }
    }
}
