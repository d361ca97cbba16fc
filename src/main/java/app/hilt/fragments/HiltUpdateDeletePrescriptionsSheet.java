/*
 * Bottom-sheet base that gives a fragment inflating
 * fragment_primary_update_delete_prescriptions_bottom_sheet its Hilt setup; the concrete class
 * must be PrimaryUpdateAndDeletePrescriptionsBottomSheetFragment. Each onAttach overload runs
 * super, then initContext to wrap the framework context once. It then injects through
 * ContentInjector under the injected flag, so injection happens once per instance. The
 * FragmentComponentManager is created lazily and reused. getContext, cloned layout inflaters and
 * the view-model factory all pass through Hilt.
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

public abstract class HiltUpdateDeletePrescriptionsSheet<T extends ViewDataBinding>
  extends BaseBottomSheetFragment<T> implements GeneratedComponentManager<Object> {
  /**
   * Volatile is needed for the unlocked first check in generatedComponent() to be correct.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Serialises only the first construction of componentManager.
   */
  public final Object componentLock = new Object();

  /**
   * Raised before injecting so the second onAttach overload, or a later attach, does not inject
   * again.
   */
  public boolean injected = false;

  public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
  /**
   * Set from FragmentGetContextFix on the first initContext; when true, getContext keeps returning
   * the wrapper after detach.
   */
  public boolean hasInjectedContext;

  public HiltUpdateDeletePrescriptionsSheet() {
    super(R.layout.fragment_primary_update_delete_prescriptions_bottom_sheet);
  }

  @Override
  @Nullable
  public final Context getContext() {
    // Before attach there is no framework context and the flag is false, giving null.
    if (super.getContext() == null && !hasInjectedContext) {
      return null;
    }
    initContext();
    return fragmentContextWrapper;
  }

  @Override
  @NonNull
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the framework default in as the delegate, so Hilt handles its own view models and
    // forwards the rest.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContext() {
    // Only the first call assigns the wrapper and flag; they are kept for the instance's lifetime.
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @NonNull
  public final Object generatedComponent() {
    // The volatile read lets later calls skip the lock; the recheck under it prevents two
    // managers.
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
    // super may already call onAttach(Activity) and inject; the injected check below then skips
    // the work.
    super.onAttach(context);
    initContext();
    if (!injected) {
      injected = true;
      // Requires a ContentInjector component and a
      // PrimaryUpdateAndDeletePrescriptionsBottomSheetFragment instance, otherwise
      // ClassCastException.
      ContentInjector injector = (ContentInjector) generatedComponent();
      PrimaryUpdateAndDeletePrescriptionsBottomSheetFragment fragment =
          (PrimaryUpdateAndDeletePrescriptionsBottomSheetFragment) this;
      injector.injectContent();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater's context anew and clones the inflater with it, so inflated
    // views can reach Hilt.
    return inflater
        .cloneInContext(
            (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // Fails with the given message when a wrapper from a different activity already exists; the
    // first attach skips the comparison because the wrapper is null.
    Preconditions.checkState(fragmentContextWrapper == null
        || FragmentComponentManager.findActivity(fragmentContextWrapper)
        == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      ContentInjector injector = (ContentInjector) generatedComponent();
      PrimaryUpdateAndDeletePrescriptionsBottomSheetFragment fragment =
          (PrimaryUpdateAndDeletePrescriptionsBottomSheetFragment) this;
      injector.injectContent();
    }
  }
}
