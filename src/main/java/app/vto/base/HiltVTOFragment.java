/*
 * Base for a BaseFragment that joins Hilt dependency injection; subclasses pick the layout through
 * the constructor. The first attach wraps the host context, lazily creates a
 * FragmentComponentManager and passes this fragment, cast to VTOFragment, to the component's
 * VTOFragmentInjectorV2 view exactly once. The contexts, inflaters and ViewModel factory it hands
 * out are the Hilt-aware forms of the defaults.
 */
package app.vto.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.cyrezo.ui.base.fragment.BaseFragment;
import com.cyrezo.ui.vto.fragment.VTOFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltVTOFragment<T extends ViewDataBinding> extends
    BaseFragment<T> implements GeneratedComponentManager<Object> {

  /**
   * Made once from the first host context; getContext returns it instead of the raw context.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  /**
   * Stays true after the first injection, so whichever onAttach runs second skips it.
   */
  public boolean injected;
  /**
   * Volatile and paired with componentLock for double-checked lazy creation.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock;
  /**
   * Holds the FragmentGetContextFix disabled flag. When it is true, getContext keeps answering
   * with the wrapper after detach.
   */
  public boolean contextReady;

  public HiltVTOFragment(final int layoutId) {
    super(layoutId);
    this.componentLock = new Object();
    this.injected = false;
  }

  @Override
  public final Context getContext() {
    // Returning null needs both conditions: no host context, and the fix flag not disabled.
    if (super.getContext() == null && !this.contextReady) {
      return null;
    } else {
      this.initContextWrapper();
      return this.contextWrapper;
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Routes ViewModel creation through Hilt, with the default factory as the delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContextWrapper() {
    if (this.contextWrapper == null) {
      Context context = super.getContext();
      this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      // Set only here, alongside the wrapper, so it never changes afterwards.
      this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

  }

  @Override
  public final Object generatedComponent() {
    if (this.componentManager == null) {
      // Only one thread builds the manager; a second thread that also saw null finds it set here.
      synchronized(this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new FragmentComponentManager(this);
        }
      }
    }

    return this.componentManager.generatedComponent();
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    this.initContextWrapper();
    if (!this.injected) {
      this.injected = true;
      VTOFragmentInjectorV2 injector = (VTOFragmentInjectorV2) this.generatedComponent();
      // Throws ClassCastException unless this is a VTOFragment and the component implements
      // VTOFragmentInjectorV2.
      injector.injectVTOFragment((VTOFragment) this);
    }

  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's own context anew each time, independent of contextWrapper, so inflated
    // views are bound to this fragment.
    ViewComponentManager.FragmentContextWrapper frag = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(
        baseInflater, this);
    return baseInflater.cloneInContext(frag);
  }

  @Override
  @MainThread
  @CallSuper
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
    // Rejects re-attachment to another activity. An existing wrapper must resolve to the same
    // activity, or IllegalStateException is thrown.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    this.initContextWrapper();
    if (!this.injected) {
      this.injected = true;
      VTOFragmentInjectorV2 injector = (VTOFragmentInjectorV2) this.generatedComponent();
      injector.injectVTOFragment((VTOFragment) this);
    }

  }
}
