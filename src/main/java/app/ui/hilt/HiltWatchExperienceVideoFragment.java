/*
 * Hilt base for WatchExperienceVideoFragment over a BaseFragment whose layout the subclass
 * supplies. The shared state is a context wrapper built at attach, a component manager built
 * lazily under a lock, and an injected flag. Attach injects through WatchVideoInjector once, while
 * getContext, inflation and the default ViewModel factory draw on the wrapper or the component.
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
import com.cyrezo.ui.home.fragment.WatchExperienceVideoFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltWatchExperienceVideoFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {

  /**
   * Read outside the lock in generatedComponent, which is why it is volatile.
   */
  public volatile FragmentComponentManager componentInstance;

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextReady;

  public final Object componentLock = new Object();

  /**
   * Never set back to false, so a later reattach of the same instance does not inject again.
   */
  public boolean injected = false;

  public HiltWatchExperienceVideoFragment(@LayoutRes int layoutRes) {
    super(layoutRes);
  }

  @Override
  public final Context getContext() {
    // Null is returned only when the host context is missing and the flag override is off.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    if (componentInstance == null) {
      // The lock is entered only while no manager exists; once one is set, the outer test skips
      // it.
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
      ((WatchVideoInjector) generatedComponent()).inject((WatchExperienceVideoFragment) this);
    }
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The Hilt-aware factory falls back to the inherited factory for ViewModels the component does
    // not provide.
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
      // Decided once, together with creating the wrapper, and not changed later.
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @MainThread
  @CallSuper
  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // Finding a different activity behind the existing wrapper fails with the message above, so
    // one instance cannot serve two activities.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(
      contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((WatchVideoInjector) generatedComponent()).inject((WatchExperienceVideoFragment) this);
    }
  }
}
