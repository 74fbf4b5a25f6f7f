/*
 * Lets Hilt inject the tap-report-issue sheet, built on Material's BottomSheetDialogFragment. On
 * attach it wraps the host context, creates a FragmentComponentManager when first needed, and
 * calls inject on the component cast to TapReportIssueInjector, at most once per instance.
 * getContext and the layout inflater return Hilt-aware wrappers, and view models come from Hilt's
 * factory. Attach casts this to TapReportIssueFragment, so only that type may extend it.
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

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.taltelin.feed.dialogs.TapReportIssueFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltTapReportIssueBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManager {

    /**
     * Volatile is what makes the double-checked lock in generatedComponent work across threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Set before inject runs, so when both onAttach overloads fire for one attach only the first
     * injects.
     */
    public boolean injected = false;

    public HiltTapReportIssueBottomSheet() {
        super();
    }

    /**
     * Material 1.6's BottomSheetDialogFragment takes no layout id, so contentLayoutId is unused.
     */
    public HiltTapReportIssueBottomSheet(int contentLayoutId) {
        super();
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
        // Returns the component of the single manager this fragment owns.
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach with contextReady false, null is returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        // Returns immediately once the wrapper exists.
        initContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory takes the view models it knows and leaves the rest to the default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // Super goes first so the host context exists for initContext.
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            TapReportIssueInjector injector = (TapReportIssueInjector) generatedComponent();
            // The cast still runs, so attaching throws ClassCastException unless the instance is a
            // TapReportIssueFragment.
            TapReportIssueFragment fragment = (TapReportIssueFragment) this;
            // inject takes no argument, so the component receives no reference to this fragment
            // here.
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated from this clone reach the fragment's component through the wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Hilt's get-context-fix flag at wrap time; true keeps the wrapper returned by getContext
     * after detach.
     */
    public boolean contextReady;

    /**
     * Wraps the first host context and is kept thereafter.
     */
    public ContextWrapper contextWrapper;

    // Wraps the host context once so Hilt can resolve bindings for this fragment.
    public final void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if attached to another activity after the wrapper was built
        // for an earlier one.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            TapReportIssueInjector injector = (TapReportIssueInjector) generatedComponent();
            TapReportIssueFragment fragment = (TapReportIssueFragment) this;
            // Same single injection as onAttach(Context); whichever overload runs first does it.
            injector.inject();
        }
    }
}
