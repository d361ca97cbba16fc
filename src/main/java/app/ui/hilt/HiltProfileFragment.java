/*
 * Adds Hilt injection for ProfileFragment on top of a BaseFragment with a caller-chosen layout.
 * The component manager, created on demand under componentLock, provides the ProfileInjector used
 * once at attach and backs the default ViewModel factory. The context wrapper built at attach
 * stands in for the host context in getContext and in inflation.
 */
package app.ui.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.cyrezo.ui.base.fragment.BaseFragment;
import com.cyrezo.ui.home.fragment.ProfileFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltProfileFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {

  public volatile FragmentComponentManager componentInstance;

  /**
   * Also carries the link back to the activity that onAttach(Activity) compares against.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextReady;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public HiltProfileFragment(@LayoutRes int layoutRes) {
    super(layoutRes);
  }

  @Override
  public final Context getContext() {
    // Example: after detach super.getContext() is null; with contextReady false the call returns
    // null, and with it true it returns the wrapper kept from attach.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    // Fast path without locking once the manager exists; the field is volatile, so this unlocked
    // read sees a fully built manager.
    if (componentInstance == null) {
      synchronized (componentLock) {
        if (componentInstance == null) {
          componentInstance = new FragmentComponentManager(this);
        }
      }
    }
    return componentInstance.generatedComponent();
  }

  @Override
  @CallSuper
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((ProfileInjector) generatedComponent()).inject((ProfileFragment) this);
    }
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call builds a fresh wrapper around the inflater, separate from the contextWrapper
    // field.
    return inflater.cloneInContext(
      (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @MainThread
  @CallSuper
  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // Reattaching to a different activity fails here; reattaching to the same one passes and the
    // existing wrapper is kept.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(
      contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Shared with onAttach(Context): whichever overload runs first injects into the
    // ProfileFragment subclass.
    if (!injected) {
      injected = true;
      ((ProfileInjector) generatedComponent()).inject((ProfileFragment) this);
    }
  }
}
