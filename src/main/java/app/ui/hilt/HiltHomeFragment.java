/*
 * Injects dependencies into HomeFragment through the HomeInjector component while keeping the
 * BaseFragment data-binding setup. Attaching builds a context wrapper, lazily creates one
 * component manager under a lock and runs injection at most once. From then on the wrapper serves
 * getContext and the cloned layout inflater, and the same component feeds the default ViewModel
 * factory.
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
import com.cyrezo.ui.home.fragment.HomeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltHomeFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {

  /**
   * Built at most once by generatedComponent; it is volatile so a caller that skips the lock never
   * sees a half-built manager.
   */
  public volatile FragmentComponentManager componentInstance;

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Set only in ensureContextWrapper, from the get-context fix flag; when true, getContext keeps
   * returning the wrapper after the host context is gone.
   */
  public boolean contextReady;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public HiltHomeFragment(@LayoutRes int layoutRes) {
    super(layoutRes);
  }

  @Override
  public final Context getContext() {
    // With the host context null and no flag override, as before attach or after detach, return
    // null instead of wrapping a null context.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    if (componentInstance == null) {
      synchronized (componentLock) {
        // The second check under the lock stops two threads that both passed the first test from
        // each creating a manager.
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
    // Both onAttach overloads may run for one attach, so the flag lets only the first one inject.
    if (!injected) {
      injected = true;
      ((HomeInjector) generatedComponent()).inject((HomeFragment) this);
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
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(
      contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((HomeInjector) generatedComponent()).inject((HomeFragment) this);
    }
  }
}
