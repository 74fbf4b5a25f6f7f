/*
 * Base for PageCompleteFragment that ties it to a dependency component: the first attach builds a
 * context wrapper and injects the fragment once through PageCompleteInjector, while getContext,
 * the default view-model factory and layout inflation all go through that component-aware wrapper.
 * The component manager is created lazily on first need, and the concrete subclass must be a
 * PageCompleteFragment or the casts in onAttach fail.
 */
package app.ui.tutorial;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import app.feed.callbacks.BindingFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.taltelin.feed.fragments.tutorial.PageCompleteFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltPageCompleteFragment<T extends ViewDataBinding> extends BindingFragment<T> implements GeneratedComponentManager {
  /**
   * volatile so the double-checked creation in generatedComponent publishes a fully built manager
   * to other threads.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Keeps injection to one call when both onAttach overloads run for the same attach.
   */
  public boolean injected = false;

  public HiltPageCompleteFragment() {
  }

  @Override
  public final Object generatedComponent() {
    if (this.componentManager == null) {
      synchronized(this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new FragmentComponentManager(this);
        }
      }
    }

    return this.componentManager.generatedComponent();
  }

  public ContextWrapper contextWrapper;
  /**
   * Set from the get-context-fix flag; when true, getContext keeps returning the wrapper even
   * after the base context is gone.
   */
  public boolean contextChecked;

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !this.contextChecked) {
      return null;
    } else {
      this.initContextWrapper();
      return this.contextWrapper;
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = this.contextWrapper;
    // A wrapper left from an earlier attach must belong to this same activity, so attaching a
    // retained fragment to a different activity fails here.
    Preconditions.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.initContextWrapper();
    if (!this.injected) {
      this.injected = true;
      ((PageCompleteInjector)this.generatedComponent()).injectPageComplete((PageCompleteFragment)this);
    }

  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    this.initContextWrapper();
    if (!this.injected) {
      this.injected = true;
      ((PageCompleteInjector)this.generatedComponent()).injectPageComplete((PageCompleteFragment)this);
    }

  }

  public final void initContextWrapper() {
    // Only the first call builds the wrapper; later attaches reuse it.
    if (this.contextWrapper == null) {
      Context context = super.getContext();
      this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
      this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with the wrapper makes views inflated by this fragment see its component-aware
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
