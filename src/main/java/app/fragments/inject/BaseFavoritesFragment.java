/*
 * Connects a data-binding fragment to Hilt so that a FavoritesFragment gets its fields injected
 * when it attaches. Both onAttach overloads first build a wrapper around the host context. They
 * then ask a lazily built FragmentComponentManager for the component and inject through
 * FavoritesFragmentInjector, with the injected flag stopping a repeat. getContext and the layout
 * inflater hand out wrapped contexts, and ViewModel creation goes through Hilt's default
 * factories.
 */
package app.fragments.inject;

import android.app.Activity;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.feed.callbacks.BindingFragment;

import com.taltelin.feed.fragments.profile.FavoritesFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BaseFavoritesFragment<T extends ViewDataBinding> extends BindingFragment<T> implements GeneratedComponentManager {
  /**
   * Wrapper around the attached context. ensureContextWrapper sets it once, and getContext returns
   * it from then on.
   */
  public ContextWrapper componentContext;

  /**
   * Takes FragmentGetContextFix's flag for the attached context. When true, getContext keeps
   * returning the wrapper even after the base context has gone null.
   */
  public boolean contextReady;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final Object generatedComponent() {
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
    // Returns null only when there is no base context and the flag was never set. Within this
    // class the flag is written only together with componentContext, so past this check the
    // wrapper already exists or can be built.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((FavoritesFragmentInjector) generatedComponent()).inject((FavoritesFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Wraps the attached context once so the fragment's component can be reached through it.
  public final void ensureContextWrapper() {
    if (componentContext == null) {
      Context appContext = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(appContext, this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = this.componentContext;
    // Read before ensureContextWrapper runs. A wrapper left from an earlier attach must lead back
    // to this same activity, or checkState fails with the message. On a first attach the field is
    // null, so the check passes.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((FavoritesFragmentInjector) generatedComponent()).inject((FavoritesFragment) this);
    }
  }
}
