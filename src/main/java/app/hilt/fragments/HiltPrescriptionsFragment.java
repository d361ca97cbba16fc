/*
 * Base fragment that attaches Hilt to a BaseFragment whose concrete class must be
 * MyPrescriptionsFragment, with the layout id supplied by the subclass. Attaching wraps the
 * framework context once, builds the FragmentComponentManager on first use, and passes this
 * instance to injectMyPrescriptions exactly once. getContext returns the stored wrapper, inflaters
 * are cloned into Hilt wrappers, and view-model creation goes through Hilt's fragment factory.
 * super.onAttach must precede initContext so the framework context is available.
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
import com.cyrezo.ui.profile.fragment.prescription.MyPrescriptionsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltPrescriptionsFragment<T extends ViewDataBinding> extends BaseFragment<T>
  implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that the unlocked null check in generatedComponent() sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Monitor held only while the first manager is being built.
   */
  public final Object componentLock = new Object();

  /**
   * Shared by both onAttach overloads so the component injects this instance only once per object.
   */
  public boolean injected = false;

  public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
  /**
   * Comes from FragmentGetContextFix; true lets getContext return the wrapper after detach instead
   * of null.
   */
  public boolean hasInjectedContext;

  /**
   * The layout id is passed straight to BaseFragment; this class adds no default.
   */
  public HiltPrescriptionsFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  @Nullable
  public final Context getContext() {
    // Null before attach, since no framework context exists and the flag is still false.
    if (super.getContext() == null && !hasInjectedContext) {
      return null;
    }
    initContext();
    return fragmentContextWrapper;
  }

  @Override
  @NonNull
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Default factory is handed to Hilt as the fallback for view models it does not provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @NonNull
  public final Object generatedComponent() {
    // Volatile check without the lock; the locked recheck means racing callers still share one
    // manager.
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
    // First call fixes both the wrapper and the flag for the rest of this instance's life.
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  public final void onAttach(@NonNull Context context) {
    // super first so the framework context exists for initContext; super may already run
    // onAttach(Activity) and inject, leaving the flag true here.
    super.onAttach(context);
    initContext();
    if (!injected) {
      // Casting to MyPrescriptionsFragment throws ClassCastException if the concrete subclass is
      // anything else.
      injected = true;
      ((MyPrescriptionsInjector) generatedComponent())
          .injectMyPrescriptions((MyPrescriptionsFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone uses a new wrapper of the inflater's context, not fragmentContextWrapper, so views
    // inflated here can reach Hilt.
    return inflater
        .cloneInContext(
            (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // Fails with the given message when an existing wrapper belongs to a different activity; the
    // first attach always passes.
    Preconditions.checkState(fragmentContextWrapper == null
        || FragmentComponentManager.findActivity(fragmentContextWrapper)
        == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      ((MyPrescriptionsInjector) generatedComponent())
          .injectMyPrescriptions((MyPrescriptionsFragment) this);
    }
  }
}
