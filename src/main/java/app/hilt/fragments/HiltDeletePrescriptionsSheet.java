/*
 * Bottom-sheet base that sets up Hilt for a fragment inflating
 * fragment_primary_delete_prescriptions_bottom_sheet, whose concrete class must be
 * PrimaryAndDeletePrescriptionsBottomSheetFragment. On attach, the framework context is wrapped
 * once in a FragmentContextWrapper. The lazily built FragmentComponentManager then supplies the
 * component, and injection runs once through the ProfileInjector cast. getContext and the layout
 * inflater hand out Hilt-wrapped contexts, and view-model creation goes through Hilt's fragment
 * factory. initContext depends on super.onAttach having run, because it reads super.getContext().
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

public abstract class HiltDeletePrescriptionsSheet<T extends ViewDataBinding>
  extends BaseBottomSheetFragment<T> implements GeneratedComponentManager<Object> {
  /**
   * Volatile publication lets readers in generatedComponent() skip the lock once the manager is set.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Guards only the first creation of componentManager; once it is set, later reads take the
   * unlocked path.
   */
  public final Object componentLock = new Object();

  /**
   * Set before the injector call, so a repeated onAttach on the same instance skips injection; if
   * injection throws, it is not retried.
   */
  public boolean injected = false;

  public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
  /**
   * True only when FragmentGetContextFix reports the fix disabled; then getContext keeps returning
   * the wrapper after super.getContext() turns null on detach.
   */
  public boolean hasInjectedContext;

  public HiltDeletePrescriptionsSheet() {
    super(R.layout.fragment_primary_delete_prescriptions_bottom_sheet);
  }

  @Override
  @Nullable
  public final Context getContext() {
    // Before the first attach the framework context is null and the flag is false, so null is
    // returned rather than building a wrapper around nothing.
    if (super.getContext() == null && !hasInjectedContext) {
      return null;
    }
    initContext();
    return fragmentContextWrapper;
  }

  @Override
  @NonNull
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the framework default factory so Hilt can create its view models, passing the default
    // in as the delegate for the rest.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContext() {
    // Builds the wrapper only once; later calls keep the first wrapper and flag for the life of
    // the instance.
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @NonNull
  public final Object generatedComponent() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // inner check stops two threads from each building one.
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
    // super runs first so that super.getContext() is non-null when initContext reads it; the
    // framework's onAttach(Context) can itself call onAttach(Activity), which is why injection is
    // gated by the flag.
    super.onAttach(context);
    initContext();
    if (!injected) {
      injected = true;
      // The component must implement ProfileInjector and this instance must be
      // PrimaryAndDeletePrescriptionsBottomSheetFragment; either mismatch throws
      // ClassCastException.
      ProfileInjector injector = (ProfileInjector) generatedComponent();
      PrimaryAndDeletePrescriptionsBottomSheetFragment fragment =
          (PrimaryAndDeletePrescriptionsBottomSheetFragment) this;
      injector.injectProfile();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a fresh wrapper of the inflater's own context, so views inflated
    // here can resolve Hilt dependencies; this wrapper is separate from fragmentContextWrapper.
    return inflater
        .cloneInContext(
            (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // Fails with the given message when a wrapper already exists for a different activity, as with
    // an instance reattached to a recreated host.
    Preconditions.checkState(fragmentContextWrapper == null
        || FragmentComponentManager.findActivity(fragmentContextWrapper)
        == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      ProfileInjector injector = (ProfileInjector) generatedComponent();
      PrimaryAndDeletePrescriptionsBottomSheetFragment fragment =
          (PrimaryAndDeletePrescriptionsBottomSheetFragment) this;
      injector.injectProfile();
    }
  }
}
