/*
 * Base fragment that connects a BaseFragment with a subclass-chosen layout to Hilt; the concrete
 * class must be MyPrescriptionsPreviewFragment. On attach it wraps the framework context once and
 * obtains the lazily created component. It then calls injectMyPrescriptionsPreview on this
 * instance exactly once, guarded by the injected flag. getContext serves the stored wrapper,
 * inflaters are cloned into Hilt wrappers, and the default view-model factory is delegated through
 * Hilt. Every attach path calls super before initContext so the framework context is set.
 */
package app.hilt.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.cyrezo.ui.base.fragment.BaseFragment;
import com.cyrezo.ui.profile.fragment.prescription.MyPrescriptionsPreviewFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltPrescriptionsPreviewFragment<T extends ViewDataBinding> extends BaseFragment<T>
  implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that the first read in generatedComponent() does not see a half-built manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Used solely to serialise the first creation of componentManager.
   */
  public final Object componentLock = new Object();

  /**
   * Prevents a second injection when both onAttach overloads run for one attach or the instance is
   * attached again.
   */
  public boolean injected = false;

  public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
  /**
   * From FragmentGetContextFix; while true, getContext returns the wrapper even with no framework
   * context.
   */
  public boolean hasInjectedContext;

  /**
   * Forwards the subclass's layout id unchanged to BaseFragment.
   */
  public HiltPrescriptionsPreviewFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  @Nullable
  public final Context getContext() {
    // Before the first attach this returns null instead of creating a wrapper around a missing
    // context.
    if (super.getContext() == null && !hasInjectedContext) {
      return null;
    }
    initContext();
    return fragmentContextWrapper;
  }

  @Override
  @NonNull
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt serves its own view models and delegates everything else to the framework default
    // passed here.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @NonNull
  public final Object generatedComponent() {
    // Lock-free check once set; the recheck inside the lock stops a second manager from being
    // built.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initContext() {
    // Runs once; the wrapper and flag are never replaced afterwards.
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  public final void onAttach(@NonNull Context context) {
    // super may call onAttach(Activity), which injects first; the flag then makes this block a
    // no-op.
    super.onAttach(context);
    initContext();
    if (!injected) {
      // The cast to MyPrescriptionsPreviewFragment throws ClassCastException for any other
      // concrete subclass.
      injected = true;
      ((MyPrescriptionsPreviewInjector) generatedComponent())
          .injectMyPrescriptionsPreview((MyPrescriptionsPreviewFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper of the inflater's context is built on each call so inflated views resolve
    // Hilt dependencies.
    return inflater
        .cloneInContext(
            (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // Fails with the given message if an earlier attach wrapped a different activity.
    Preconditions.checkState(fragmentContextWrapper == null
        || FragmentComponentManager.findActivity(fragmentContextWrapper)
        == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      ((MyPrescriptionsPreviewInjector) generatedComponent())
          .injectMyPrescriptionsPreview((MyPrescriptionsPreviewFragment) this);
    }
  }
}
