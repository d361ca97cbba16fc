/*
 * Bottom-sheet base that sets up Hilt for a fragment inflating fragment_set_prescription_popup,
 * whose concrete class must be SetPrescriptionPopupFragment. Attaching wraps the framework context
 * once and builds the FragmentComponentManager on demand. It then runs injectSheet through
 * SheetInjector a single time, guarded by the injected flag. getContext returns that wrapper,
 * layout inflaters are cloned into Hilt wrappers, and the view-model factory is delegated to Hilt.
 * super.onAttach has to run before initContext so a framework context exists.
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

public abstract class HiltSetPrescriptionPopupFragment<T extends ViewDataBinding>
  extends BaseBottomSheetFragment<T> implements GeneratedComponentManager<Object> {
  /**
   * Written once under componentLock and volatile, so the unlocked first check in
   * generatedComponent sees only a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Held only during the first creation of the manager.
   */
  public final Object componentLock = new Object();

  /**
   * Set before injecting, so only the first onAttach call of either overload injects.
   */
  public boolean injected = false;

  public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
  /**
   * Taken from FragmentGetContextFix; true keeps getContext returning the wrapper once the
   * framework context is gone.
   */
  public boolean hasInjectedContext;

  public HiltSetPrescriptionPopupFragment() {
    super(R.layout.fragment_set_prescription_popup);
  }

  @Override
  @Nullable
  public final Context getContext() {
    // Null before attach, when neither a framework context nor the flag is set.
    if (super.getContext() == null && !hasInjectedContext) {
      return null;
    }
    initContext();
    return fragmentContextWrapper;
  }

  @Override
  @NonNull
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The framework default factory is the fallback Hilt uses for view models it does not provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContext() {
    // Creates the wrapper on the first call only; repeat calls leave it and the flag unchanged.
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @NonNull
  public final Object generatedComponent() {
    // Double-checked locking keeps creation to one manager even if two threads arrive at once.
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
    // super may trigger onAttach(Activity), which performs the injection first; the flag keeps it
    // from running twice.
    super.onAttach(context);
    initContext();
    if (!injected) {
      injected = true;
      // ClassCastException results if the component is not a SheetInjector or this is not a
      // SetPrescriptionPopupFragment.
      SheetInjector injector = (SheetInjector) generatedComponent();
      SetPrescriptionPopupFragment fragment = (SetPrescriptionPopupFragment) this;
      injector.injectSheet();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones with a new wrapper of the inflater's context so views inflated by this sheet can
    // resolve Hilt dependencies.
    return inflater
        .cloneInContext(
            (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // Fails with the given message when this instance is reattached to a different activity than
    // the one it was wrapped for.
    Preconditions.checkState(fragmentContextWrapper == null
        || FragmentComponentManager.findActivity(fragmentContextWrapper)
        == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      SheetInjector injector = (SheetInjector) generatedComponent();
      SetPrescriptionPopupFragment fragment = (SetPrescriptionPopupFragment) this;
      injector.injectSheet();
    }
  }
}
