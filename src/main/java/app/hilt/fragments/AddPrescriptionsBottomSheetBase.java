/*
 * Gives the add-prescriptions bottom sheet its Hilt setup: a fragment component created on first
 * use, a context wrapper that carries it, and a single injection on attach. getContext,
 * initContext and onGetLayoutInflater pass the framework's context through that wrapper, so views
 * and lookups reach the fragment's component. Both onAttach overloads share the injected flag, so
 * whichever runs first injects and the other skips.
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

import app.ui.dialogs.BaseBottomSheetFragment;

import com.cyrezo.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of the add-prescription choice sheet: fixed layout, fragment component and the
 * view model factory that by viewModels() uses.
 */
public abstract class AddPrescriptionsBottomSheetBase<T extends ViewDataBinding>
  extends BaseBottomSheetFragment<T> implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that generatedComponent() can skip the lock once the manager has been published.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Guards the first creation of componentManager in generatedComponent.
   */
  public final Object componentLock = new Object();

  /**
   * Set before injecting, so injection runs once per instance even when both onAttach overloads
   * run.
   */
  public boolean injected = false;

  public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
  /**
   * Set from FragmentGetContextFix once the wrapper is built. When it is true, getContext keeps
   * returning the wrapper even after the fragment's own context is gone.
   */
  public boolean hasInjectedContext;

  public AddPrescriptionsBottomSheetBase() {
    super(R.layout.fragment_add_prescriptions_bottom_sheet);
  }

  @Override
  @Nullable
  public final Context getContext() {
    // Before attach, or after detach with the flag false, there is no context to wrap, so this
    // returns null without building the wrapper.
    if (super.getContext() == null && !hasInjectedContext) {
      return null;
    }
    initContext();
    return fragmentContextWrapper;
  }

  @Override
  @NonNull
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContext() {
    // Built once from the first attached context; later calls keep the same wrapper.
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @NonNull
  public final Object generatedComponent() {
    // Double-checked: the unlocked read skips the lock once the manager is set, and the second
    // check inside the lock stops two threads from each creating a manager.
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
  @CallSuper
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initContext();
    if (!injected) {
      injected = true;
      BottomSheetInjector injector = (BottomSheetInjector) generatedComponent();
      AddPrescriptionsBottomSheetFragment fragment = (AddPrescriptionsBottomSheetFragment) this;
      injector.injectBottomSheet();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The inflater is cloned over a wrapper, so inflated views can also reach the fragment
    // component.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater
        .cloneInContext(
            (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // If an earlier attach built a wrapper, its activity must be the one attaching now; otherwise
    // the check throws, because one fragment instance must not move between activities.
    Preconditions.checkState(fragmentContextWrapper == null
        || FragmentComponentManager.findActivity(fragmentContextWrapper)
        == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      BottomSheetInjector injector = (BottomSheetInjector) generatedComponent();
      AddPrescriptionsBottomSheetFragment fragment = (AddPrescriptionsBottomSheetFragment) this;
      injector.injectBottomSheet();
    }
  }
}
