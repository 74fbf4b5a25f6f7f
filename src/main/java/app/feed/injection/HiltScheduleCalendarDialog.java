/*
 * Adds Hilt injection to the schedule calendar day dialog, extending AnalyticsDialogFragment. The
 * first attach wraps the host context, a FragmentComponentManager is created lazily, and the
 * component, cast to ScheduleCalendarDayInjector, injects the fragment at most once per instance.
 * getContext and the layout inflater return Hilt-aware wrappers, and ViewModels come from Hilt's
 * factory. Subclasses must be ScheduleCalendarDayDialogFragment, since attach casts this to it.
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

import com.taltelin.feed.dialogs.AnalyticsDialogFragment;
import com.taltelin.feed.dialogs.ScheduleCalendarDayDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltScheduleCalendarDialog extends AnalyticsDialogFragment implements GeneratedComponentManager {

    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager only after it is
     * fully constructed.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Flips to true before inject runs, keeping injection to once even when both attach overloads
     * are called.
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
        // The manager creates and caches the component itself; this method only makes sure one
        // manager exists.
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // A detached fragment with contextReady false has no context to wrap, so null is returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContext();
        // The same wrapper is returned on every call once built.
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles its own view models and hands the rest to the default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // super first, so the host context is available to initContext.
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            ((ScheduleCalendarDayInjector) generatedComponent()).inject((ScheduleCalendarDayDialogFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapping this inflater, through which they reach the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Hilt's get-context-fix flag as read at wrap time; true keeps getContext returning the
     * wrapper once the host context is null.
     */
    public boolean contextReady;

    /**
     * Wraps the first host context and is never replaced.
     */
    public ContextWrapper contextWrapper;

    // Wraps the host context once so Hilt can resolve bindings for this fragment.
    public final void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Only consulted by getContext.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Attaching to a different activity than the wrapper was built for throws
        // IllegalStateException.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            // Requires the instance to be a ScheduleCalendarDayDialogFragment and the component to
            // implement ScheduleCalendarDayInjector.
            injected = true;
            ((ScheduleCalendarDayInjector) generatedComponent()).inject((ScheduleCalendarDayDialogFragment) this);
        }
    }
}
