/*
 * Base for a BaseFragment that joins Hilt dependency injection and takes its layout from the
 * constructor. The first attach wraps the host context, lazily creates a FragmentComponentManager
 * and hands this fragment, cast to VTOShareResultFragment, to the component's
 * ShareResultFragmentInjector view once. Contexts, inflaters and the ViewModel factory it returns
 * are the Hilt-aware forms of the defaults.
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
import com.cyrezo.ui.vto.fragment.VTOShareResultFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltVTOShareResultFragment<T extends ViewDataBinding> extends
    BaseFragment<T> implements GeneratedComponentManager<Object> {

  /**
   * Built once from the first host context; getContext returns it in place of the raw context.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  /**
   * Set before injecting, so the second of the two onAttach callbacks does nothing.
   */
  public boolean injected;
  /**
   * Volatile, so the check outside the lock in generatedComponent is reliable.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock;
  /**
   * Copy of the FragmentGetContextFix disabled flag, taken when the wrapper is built.
   */
  public boolean contextReady;

  public HiltVTOShareResultFragment(final int layoutId) {
    super(layoutId);
    this.componentLock = new Object();
    this.injected = false;
  }

  @Override
  public final Context getContext() {
    // Returns null while there is no host context, unless the fix is disabled, in which case the
    // earlier wrapper is returned.
    if (super.getContext() == null && !this.contextReady) {
      return null;
    } else {
      this.initContextWrapper();
      return this.contextWrapper;
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the default factory into Hilt's fragment factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContextWrapper() {
    // Later calls keep the first wrapper; onAttach(Activity) compares re-attaches against it.
    if (this.contextWrapper == null) {
      Context context = super.getContext();
      this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

  }

  @Override
  public final Object generatedComponent() {
    if (this.componentManager == null) {
      // The inner check makes sure that racing callers still end up sharing a single manager.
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
      ShareResultFragmentInjector injector = (ShareResultFragmentInjector) this.generatedComponent();
      // Throws ClassCastException unless this is a VTOShareResultFragment and the component
      // implements ShareResultFragmentInjector.
      injector.injectShareResultFragment((VTOShareResultFragment) this);
    }

  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper on every call, separate from contextWrapper, so inflated views get a context
    // bound to this fragment.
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
    // Fails with IllegalStateException if the fragment is re-attached to an activity other than
    // the one its wrapper was built for. The first attach always passes.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    this.initContextWrapper();
    if (!this.injected) {
      this.injected = true;
      ShareResultFragmentInjector injector = (ShareResultFragmentInjector) this.generatedComponent();
      injector.injectShareResultFragment((VTOShareResultFragment) this);
    }

  }
}
