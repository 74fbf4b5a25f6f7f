/*
 * Hilt base for the document error dialog. It wraps the fragment's context and layout inflater in
 * Hilt context wrappers, builds one fragment component on demand, and injects the concrete
 * fragment once at attach time. Either onAttach overload creates the wrapper and then asks
 * generatedComponent() for the component, which is cast to DocumentErrorDialogInjector. The
 * subclass must be a DocumentErrorDialogFragment, or the cast throws ClassCastException.
 */
package app.feed.injection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.feed.dialogs.AnalyticsDialogFragment;
import com.taltelin.feed.dialogs.DocumentErrorDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltDocumentErrorDialogFragment extends AnalyticsDialogFragment implements GeneratedComponentManager {
    /**
     * Created lazily from the first host context, then kept even after detach.
     */
    public ContextWrapper contextWrapper;
    /**
     * Computed once, together with contextWrapper. When true, getContext keeps returning the
     * wrapper after the host context is gone.
     */
    public boolean contextFlag;
    /**
     * Volatile, so the reference published inside the lock is visible to threads that read it
     * without locking.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Never reset, so an instance that is attached again is not injected a second time.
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
                // Second null check under the lock: if two threads both saw null above, only the
                // first one builds the manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // When the flag is false, a detached fragment returns null here instead of a stale
        // wrapper.
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate, and Hilt's fragment factory wraps
        // it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // super.onAttach(context) can itself call onAttach(Activity) below when the host has an
        // activity, so injection may already have run there. The flag keeps injection to a single
        // call.
        if (!this.injected) {
            this.injected = true;
            ((DocumentErrorDialogInjector) generatedComponent()).injectDocumentErrorDialog((DocumentErrorDialogFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A new wrapper is built around each inflater instead of reusing contextWrapper, so views
        // inflated for this dialog get the Hilt context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // A first attach has a null wrapper and always passes. A later attach must resolve to the
        // same activity, otherwise checkState throws IllegalStateException.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((DocumentErrorDialogInjector) generatedComponent()).injectDocumentErrorDialog((DocumentErrorDialogFragment) this);
        }
    }
}
